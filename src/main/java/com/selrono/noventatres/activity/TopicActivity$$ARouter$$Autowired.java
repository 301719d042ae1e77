/*
 * Fills TopicActivity's topic field from the Serializable intent extra "topic" when ARouter's
 * inject is called with that activity. An extra of another type makes the cast throw
 * ClassCastException.
 */
package com.selrono.noventatres.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrono.noventatres.entity.TopicEntity;

public class TopicActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TopicActivity substitute = (TopicActivity)target;
    substitute.topic = (com.selrono.noventatres.entity.TopicEntity) substitute.getIntent().getSerializableExtra("topic");
  }
}
