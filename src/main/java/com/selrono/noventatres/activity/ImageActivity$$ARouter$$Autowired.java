/*
 * Fills ImageActivity.imgUrl from the launching intent's extras under the key imgUrl, keeping the
 * field's current value when the extras bundle is absent.
 */
package com.selrono.noventatres.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ImageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ImageActivity substitute = (ImageActivity)target;
    // A missing key also falls back to the current value, which is null for a freshly created
    // activity.
    substitute.imgUrl = substitute.getIntent().getExtras() == null ? substitute.imgUrl : substitute.getIntent().getExtras().getString("imgUrl", substitute.imgUrl);
  }
}
