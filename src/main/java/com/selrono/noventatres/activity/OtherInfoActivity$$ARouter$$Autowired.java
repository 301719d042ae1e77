/*
 * Copies the Serializable user extra from the launching intent into OtherInfoActivity.user, cast
 * to UserVo.
 */
package com.selrono.noventatres.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OtherInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OtherInfoActivity substitute = (OtherInfoActivity)target;
    // Unlike the String injectors, no fallback is kept here, and a missing extra sets user to
    // null.
    substitute.user = (com.selrono.noventatres.entity.UserVo) substitute.getIntent().getSerializableExtra("user");
  }
}
