/*
 * Fills VideoActivity's mine, videoUri and videoUrl fields from the launching intent. Each field
 * keeps its current value when its key or the extras bundle is absent.
 */
package com.selrono.noventatres.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoActivity substitute = (VideoActivity)target;
    // getBooleanExtra needs no bundle check, and a missing key keeps the current value, which is
    // false for a new activity.
    substitute.mine = substitute.getIntent().getBooleanExtra("mine", substitute.mine);
    // Both string sources are injected, and VideoActivity chooses which one to play.
    substitute.videoUri = substitute.getIntent().getExtras() == null ? substitute.videoUri : substitute.getIntent().getExtras().getString("videoUri", substitute.videoUri);
    substitute.videoUrl = substitute.getIntent().getExtras() == null ? substitute.videoUrl : substitute.getIntent().getExtras().getString("videoUrl", substitute.videoUrl);
  }
}
