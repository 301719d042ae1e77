/*
 * Copies the "entity" intent extra into DynamicActivity.entity when ARouter injects the activity;
 * the extra must be a serializable CircleEntity, and an absent extra leaves the field null.
 */
package com.selrono.noventatres.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrono.noventatres.entity.CircleEntity;

public class DynamicActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DynamicActivity substitute = (DynamicActivity)target;
    substitute.entity = (CircleEntity) substitute.getIntent().getSerializableExtra("entity");
  }
}
