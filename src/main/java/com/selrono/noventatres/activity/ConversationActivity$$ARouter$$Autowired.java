/*
 * Copies the "service", "id" and "user" extras of the launching intent into ConversationActivity's
 * fields when the activity calls ARouter's inject.
 */
package com.selrono.noventatres.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ConversationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ConversationActivity substitute = (ConversationActivity)target;
    // For the boolean and long extras, the field's current value is the default, so absent extras
    // leave false and 0.
    substitute.service = substitute.getIntent().getBooleanExtra("service", substitute.service);
    substitute.id = substitute.getIntent().getLongExtra("id", substitute.id);
    // There is no default here: a missing "user" extra sets user to null.
    substitute.user = (com.selrono.noventatres.entity.UserVo) substitute.getIntent().getSerializableExtra("user");
  }
}
