/*
 * Registers the routes of the "app" group with ARouter: the router calls loadInto with its shared
 * route map, and each call adds one RouteMeta per path, keyed by that path. Each entry ties a path
 * to an activity class, the group name, an optional map of parameter names to integer type codes,
 * a priority of -1 and an extra value of Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selrono.noventatres.activity.AgreementActivity;
import com.selrono.noventatres.activity.ConversationActivity;
import com.selrono.noventatres.activity.DynamicActivity;
import com.selrono.noventatres.activity.EditInfoActivity;
import com.selrono.noventatres.activity.FeedBackActivity;
import com.selrono.noventatres.activity.FocusActivity;
import com.selrono.noventatres.activity.HomeActivity;
import com.selrono.noventatres.activity.ImageActivity;
import com.selrono.noventatres.activity.MyVideoActivity;
import com.selrono.noventatres.activity.OnekeyActivity;
import com.selrono.noventatres.activity.OtherInfoActivity;
import com.selrono.noventatres.activity.PublishActivity;
import com.selrono.noventatres.activity.PublishSecretActivity;
import com.selrono.noventatres.activity.PublishTopicActivity;
import com.selrono.noventatres.activity.RecordVideoActivity;
import com.selrono.noventatres.activity.SettingActivity;
import com.selrono.noventatres.activity.TopicActivity;
import com.selrono.noventatres.activity.VideoActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * The class keeps no state, so every call puts the same eighteen entries; Map.put replaces any
   * entry already stored under a path, so calling it twice leaves the map unchanged.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each path appears twice, as the map key and as RouteMeta's own path, and both copies must
    // match; every path begins with /app/, matching the group name "app" passed beside it. The
    // double-brace HashMap is an anonymous subclass whose instance initializer fills it, so here
    // it holds exactly one name, "type".
    atlas.put("/app/agreement", RouteMeta.build(RouteType.ACTIVITY, AgreementActivity.class, "/app/agreement", "app", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    // A route can declare several parameters, each with its own code: here service, id and user
    // map to 0, 4 and 9.
    atlas.put("/app/conversation", RouteMeta.build(RouteType.ACTIVITY, ConversationActivity.class, "/app/conversation", "app", new HashMap<String, Integer>() {{put("service", 0); put("id", 4); put("user", 9); }}, -1, -2147483648));
    atlas.put("/app/dynamic", RouteMeta.build(RouteType.ACTIVITY, DynamicActivity.class, "/app/dynamic", "app", new HashMap<String, Integer>() {{put("entity", 9); }}, -1, -2147483648));
    atlas.put("/app/editinfo", RouteMeta.build(RouteType.ACTIVITY, EditInfoActivity.class, "/app/editinfo", "app", new HashMap<String, Integer>() {{put("login", 0); }}, -1, -2147483648));
    // A null map marks a route with no declared parameters, as for feedback, focus and home.
    atlas.put("/app/feedback", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivity.class, "/app/feedback", "app", null, -1, -2147483648));
    atlas.put("/app/focus", RouteMeta.build(RouteType.ACTIVITY, FocusActivity.class, "/app/focus", "app", null, -1, -2147483648));
    atlas.put("/app/home", RouteMeta.build(RouteType.ACTIVITY, HomeActivity.class, "/app/home", "app", null, -1, -2147483648));
    atlas.put("/app/image", RouteMeta.build(RouteType.ACTIVITY, ImageActivity.class, "/app/image", "app", new HashMap<String, Integer>() {{put("imgUrl", 8); }}, -1, -2147483648));
    atlas.put("/app/myvideo", RouteMeta.build(RouteType.ACTIVITY, MyVideoActivity.class, "/app/myvideo", "app", null, -1, -2147483648));
    atlas.put("/app/onekey", RouteMeta.build(RouteType.ACTIVITY, OnekeyActivity.class, "/app/onekey", "app", null, -1, -2147483648));
    atlas.put("/app/otherinfo", RouteMeta.build(RouteType.ACTIVITY, OtherInfoActivity.class, "/app/otherinfo", "app", new HashMap<String, Integer>() {{put("user", 9); }}, -1, -2147483648));
    atlas.put("/app/publish", RouteMeta.build(RouteType.ACTIVITY, PublishActivity.class, "/app/publish", "app", null, -1, -2147483648));
    atlas.put("/app/publishsecret", RouteMeta.build(RouteType.ACTIVITY, PublishSecretActivity.class, "/app/publishsecret", "app", null, -1, -2147483648));
    atlas.put("/app/publishtopic", RouteMeta.build(RouteType.ACTIVITY, PublishTopicActivity.class, "/app/publishtopic", "app", null, -1, -2147483648));
    atlas.put("/app/record", RouteMeta.build(RouteType.ACTIVITY, RecordVideoActivity.class, "/app/record", "app", null, -1, -2147483648));
    atlas.put("/app/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/app/setting", "app", null, -1, -2147483648));
    atlas.put("/app/topic", RouteMeta.build(RouteType.ACTIVITY, TopicActivity.class, "/app/topic", "app", new HashMap<String, Integer>() {{put("topic", 9); }}, -1, -2147483648));
    // Different names may share one code: videoUri and videoUrl both map to 8. Looking up
    // "/app/video" returns VideoActivity with three parameters, mine, videoUri and videoUrl.
    atlas.put("/app/video", RouteMeta.build(RouteType.ACTIVITY, VideoActivity.class, "/app/video", "app", new HashMap<String, Integer>() {{put("mine", 0); put("videoUri", 8); put("videoUrl", 8); }}, -1, -2147483648));
  }
}
