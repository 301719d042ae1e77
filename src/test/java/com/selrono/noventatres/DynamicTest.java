/*
 * Exercises the home screen's dynamic tab and the screens it opens. It covers the hot and new post
 * lists paging on scroll, topics and their posts, liking, commenting and reporting a post, viewing
 * its picture, the secret-type buttons and dialogs, and publishing. Each test enters through
 * home(), which clears the StubServer's recorded calls, launches with user 1 stored and finds the
 * DynamicFragment and its view. Checks read rows from RecyclerView view holders, models from
 * Glide's view tag, URL-decoded server calls and row counts from the DAO session. Tests that stop
 * the server restart it in a finally block, so later tests still have one.
 */
package com.selrono.noventatres;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selrono.noventatres.activity.DynamicActivity;
import com.selrono.noventatres.activity.HomeActivity;
import com.selrono.noventatres.activity.ImageActivity;
import com.selrono.noventatres.activity.PublishActivity;
import com.selrono.noventatres.activity.PublishTopicActivity;
import com.selrono.noventatres.activity.TopicActivity;
import com.selrono.noventatres.base.BaseApplication;
import com.selrono.noventatres.dialog.SecertTypeDlg;
import com.selrono.noventatres.fragment.DynamicFragment;
import com.selrono.noventatres.utils.AppUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import stub.device.Device;
import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DynamicTest {
    /**
     * Replaced whenever a test restarts the server, so calls() reads the instance that is running
     * now.
     */
    private static StubServer server;
    /**
     * A decoded list call, where %d is the page. Hot pages start at 1 and new ones at 100, so
     * String.format(LIST, 2) is the hot list's second page.
     */
    private static final String LIST = "circle/list page=%d&size=20&userId=0&resourceType=1";
    private Device device;
    private DynamicFragment fragment;
    private View frag;

    @BeforeClass
    public static void server() throws Exception {
        server = StubServer.start();
    }

    /** From the app's start with a stored user to the dynamic tab. */
    private void home() {
        // Cleared first so call checks see only this test's requests.
        server.calls.clear();
        AppUtil.setUserId(1);
        device = Device.launch();
        device.click(device.current().findViewById(R.id.tv_dynamic));
        for (Fragment f : ((HomeActivity) device.current()).getSupportFragmentManager().getFragments()) {
            // Keeps the fragment, which a test later removes, and its root view, which v()
            // searches.
            if (f instanceof DynamicFragment) frag = (fragment = (DynamicFragment) f).getView();
        }
    }

    private <T extends View> T v(int id) {
        return frag.findViewById(id);
    }

    private static View row(RecyclerView rlv, int i) {
        // Only rows that are laid out have a view holder; for any other row this throws, so tests
        // scroll a row back into view before using it.
        return rlv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The model of the last Glide load into v. */
    private static String model(View v) {
        // Glide keeps its request on the view under this tag; the model is cut from the tag's text
        // between "[model=" and ", transcodeClass", for example a uri or a resource id.
        String s = String.valueOf(v.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        return s.substring(s.indexOf("[model=") + 7, s.indexOf(", transcodeClass"));
    }

    private static List<String> calls() {
        List<String> out = new ArrayList<>();
        // Works on a copy of the list and decodes each call as UTF-8, so expected strings can be
        // written as plain text.
        for (String c : new ArrayList<>(server.calls)) out.add(URLDecoder.decode(c, StandardCharsets.UTF_8));
        return out;
    }

    private static long count(Class<?> entity) {
        // Counts every row of the entity's table, for example 1 after a single like.
        return BaseApplication.getInstance().getDaoSession().queryBuilder(entity).count();
    }

    @Test
    public void hotAndNewListsPageOnScroll() throws Exception {
        home();
        RecyclerView hot = v(R.id.rlv), fresh = v(R.id.rlv2);
        // The first page holds 20 posts, matching size=20 in LIST.
        assertEquals(20, hot.getAdapter().getItemCount());
        assertFalse(text(row(hot, 0), R.id.tv_content).isEmpty());
        assertTrue(calls().contains(String.format(LIST, 1)));
        // Scrolling far past the end asks for the next page; after settle() the list holds 20 + 20
        // = 40 rows.
        hot.scrollBy(0, 10000);
        device.settle();
        assertTrue(calls().contains(String.format(LIST, 2)));
        assertEquals(40, hot.getAdapter().getItemCount());

        device.click(v(R.id.ll_new));
        assertEquals(View.VISIBLE, fresh.getVisibility());
        assertEquals(20, fresh.getAdapter().getItemCount());
        // The new list pages from 100, so its first two requests are pages 100 and 101.
        assertTrue(calls().contains(String.format(LIST, 100)));
        fresh.scrollBy(0, 10000);
        device.settle();
        assertTrue(calls().contains(String.format(LIST, 101)));
        assertEquals(40, fresh.getAdapter().getItemCount());

        // With the server down, another page load fails while the fragment is being removed;
        // nothing is asserted after this, so the test only requires that nothing throws.
        StubServer.stop();
        try {
            fresh.scrollBy(0, 10000);
            fragment.getParentFragmentManager().beginTransaction().remove(fragment).commitNow();
            device.settle();
        } finally {
            server = StubServer.start();
        }
    }

    @Test
    public void topicOpensItsPagedPostsAndDetail() {
        home();
        device.click(v(R.id.ll_topic));
        RecyclerView topics = v(R.id.rlv1);
        // Four topics are listed, and row 1 is the one named in the check.
        assertEquals(4, topics.getAdapter().getItemCount());
        assertEquals("城市美食", text(row(topics, 1), R.id.tv_name));
        device.click(row(topics, 1));
        RecyclerView rlv = device.current().findViewById(R.id.rlv);
        // The topic screen's first row is a header with the name and post count, so 20 posts make
        // 21 rows, and one more page makes 41.
        assertEquals("城市美食", text(row(rlv, 0), R.id.tv_name));
        assertEquals("96篇帖子", text(row(rlv, 0), R.id.tv_num));
        assertEquals(21, rlv.getAdapter().getItemCount());
        rlv.scrollBy(0, 10000);
        device.settle();
        assertEquals(41, rlv.getAdapter().getItemCount());
        // Brings row 1 back into layout so row() can find its view holder.
        rlv.scrollToPosition(1);
        device.settle();
        device.click(row(rlv, 1));
        assertTrue(device.current() instanceof DynamicActivity);
    }

    @Test
    public void rowLikeQuickCommentAndTap() {
        home();
        RecyclerView hot = v(R.id.rlv);
        // The like count before any like, read from the first hot row.
        int likes = Integer.parseInt(text(row(hot, 0), R.id.tv_fabulous));
        device.click(row(hot, 0).findViewById(R.id.ll_fabulous));
        // A like is saved as one local row; the second click below must not add another.
        assertEquals(1, count(com.selrono.noventatres.data.FabulousDao.class));
        assertEquals(String.valueOf(likes + 1), text(row(hot, 0), R.id.tv_fabulous));
        // After liking, the icon shows a different drawable, whose resource id model() returns as
        // a string.
        assertEquals(String.valueOf(R.mipmap.icon_fabulous3), model(row(hot, 0).findViewById(R.id.img_fabulous)));
        device.click(row(hot, 0).findViewById(R.id.ll_fabulous));
        assertEquals(1, count(com.selrono.noventatres.data.FabulousDao.class));

        device.click(row(hot, 0).findViewById(R.id.tv_quick_comment));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertTrue(d.findViewById(R.id.edt_content).hasFocus());
        InputMethodManager imm = (InputMethodManager) device.current().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Quick comment opens a dialog with its input focused and the soft keyboard shown.
        assertTrue(shadowOf(imm).isSoftInputVisible());
        d.dismiss();

        device.click(row(hot, 0));
        View head = row(device.current().findViewById(R.id.rlv), 0);
        // The detail header shows the count including this like, so the like carries over to the
        // detail screen.
        assertEquals(String.valueOf(likes + 1), text(head, R.id.tv_fabulous));
    }

    @Test
    public void detailLikesOnceCommentsReportsAndShowsPicture() {
        home();
        device.click(row(v(R.id.rlv), 0));
        Activity a = device.current();
        RecyclerView rlv = a.findViewById(R.id.rlv);
        View head = row(rlv, 0);
        // The bottom bar is reached as the parent of the comment button, so its own like button
        // can be found.
        View bar = (View) a.findViewById(R.id.ll_comment).getParent();
        int likes = Integer.parseInt(text(head, R.id.tv_fabulous));
        device.click(bar.findViewById(R.id.ll_fabulous));
        device.click(bar.findViewById(R.id.ll_fabulous));
        // The second like is refused with a toast, and the count rises by one only.
        assertEquals("您已经点赞", ShadowToast.getTextOfLatestToast());
        assertEquals(String.valueOf(likes + 1), text(head, R.id.tv_fabulous));
        assertEquals(1, count(com.selrono.noventatres.data.FabulousDao.class));

        EditText edt = a.findViewById(R.id.edt_content);
        device.click(a.findViewById(R.id.ll_comment));
        assertEquals(View.VISIBLE, a.findViewById(R.id.fl_comment).getVisibility());
        device.click(a.findViewById(R.id.img_send));
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        // An empty comment is refused, and nothing is saved.
        assertEquals(0, count(com.selrono.noventatres.data.CommentDao.class));
        for (String c : new String[]{"第一条", "第二条"}) {
            device.click(a.findViewById(R.id.ll_comment));
            edt.setText(c);
            device.click(a.findViewById(R.id.img_send));
        }
        // After sending, the input area hides again; two comments give two rows and a header count
        // of 2.
        assertEquals(View.GONE, a.findViewById(R.id.fl_comment).getVisibility());
        assertEquals(2, count(com.selrono.noventatres.data.CommentDao.class));
        assertEquals("2", text(head, R.id.tv_comment));
        rlv.scrollBy(0, 10000);
        device.settle();
        // Newest first: row 1 holds the second comment sent, and row 2 the first.
        assertEquals("第二条", text(row(rlv, 1), R.id.tv_content));
        assertEquals("第一条", text(row(rlv, 2), R.id.tv_content));

        device.click(a.findViewById(R.id.img_right));
        ViewGroup menu = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The first menu row reports the post, which shows a toast and sends a home/data call with
        // no parameters.
        device.click(menu.getChildAt(0));
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        assertTrue(calls().contains("home/data "));

        String picture = model(head.findViewById(R.id.img_content));
        // The header picture was loaded; clicking it opens the image viewer, and clicking the
        // image returns to the same detail activity.
        assertFalse(picture.isEmpty());
        device.click(head.findViewById(R.id.img_content));
        assertTrue(device.current() instanceof ImageActivity);
        device.click(device.current().findViewById(R.id.img));
        assertSame(a, device.current());
    }

    @Test
    public void topTabsSecretButtonsAndDialogs() {
        home();
        // The second top tab shows the filter row, the sex and type buttons and the topic list,
        // and hides both post lists.
        device.click(v(R.id.tv_tab2));
        for (int id : new int[]{R.id.ll_tab2, R.id.img_sex, R.id.img_type, R.id.rlv1}) {
            assertEquals(View.VISIBLE, v(id).getVisibility());
        }
        assertEquals(View.GONE, v(R.id.rlv).getVisibility());
        assertEquals(View.GONE, v(R.id.rlv2).getVisibility());
        // Picking a secret button gives it the enabled background and the rest the focused one.
        // Backgrounds are compared by constant state, because each getDrawable call returns a new
        // object.
        int[] secret = {R.id.tv_secrect1, R.id.tv_secrect2, R.id.tv_secrect3, R.id.tv_secrect4};
        Context ctx = device.current();
        // Two picks in a row check that the previous pick is cleared; after picking index 3, index
        // 2 is back to bg_focused.
        for (int pick : new int[]{2, 3}) {
            device.click(v(secret[pick]));
            for (int i = 0; i < 4; i++) {
                assertSame(ctx.getDrawable(i == pick ? R.drawable.btn_enable : R.drawable.bg_focused).getConstantState(),
                        v(secret[i]).getBackground().getConstantState());
            }
        }

        device.click(v(R.id.img_sex));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // Clicking an item closes the sex dialog.
        device.click(((ViewGroup) d.findViewById(R.id.ll_items)).getChildAt(1));
        assertFalse(d.isShowing());
        device.click(v(R.id.img_type));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        String[] got = new String[1];
        // Built directly with a callback that captures the title passed back when an item is
        // clicked.
        new SecertTypeDlg(ctx, title -> got[0] = title).builder().show();
        d = ShadowDialog.getLatestDialog();
        TextView item = (TextView) ((ViewGroup) d.findViewById(R.id.ll_items)).getChildAt(2);
        device.click(item);
        // The callback gets the clicked item's text, here the third item's, and the dialog closes.
        assertEquals(item.getText().toString(), got[0]);
        assertFalse(d.isShowing());

        RecyclerView topics = v(R.id.rlv1);
        assertEquals(4, topics.getAdapter().getItemCount());
        device.click(row(topics, 0));
        assertTrue(device.current() instanceof TopicActivity);
        // Opening topic row 0 shows that topic's name in the topic screen's header row.
        assertEquals("今日穿搭", text(row(device.current().findViewById(R.id.rlv), 0), R.id.tv_name));

        device.current().finish();
        device.settle();
        // Switching tabs ends on the first tab, which must show the hot list again and hide the
        // topic list; publishing from there opens the plain publisher, not the topic one.
        for (int id : new int[]{R.id.tv_tab1, R.id.ll_topic, R.id.tv_tab2, R.id.tv_tab1}) {
            device.click(v(id));
        }
        assertEquals(View.VISIBLE, v(R.id.rlv).getVisibility());
        assertEquals(View.GONE, v(R.id.rlv1).getVisibility());
        device.click(v(R.id.img_publish));
        assertEquals(PublishActivity.class, device.current().getClass());
    }

    @Test
    public void publishRefusesBlankThenSendsTopicPostAndPicturePost() throws Exception {
        home();
        device.click(v(R.id.ll_topic));
        device.click(v(R.id.img_publish));
        Activity p = device.current();
        assertTrue(p instanceof PublishTopicActivity);
        // Opened from the topic tab, the publisher preselects the first topic; picking row 1
        // switches it.
        assertEquals("#今日穿搭", text(p.getWindow().getDecorView(), R.id.tv_title));
        device.click(row(p.findViewById(R.id.rlv), 1));
        assertEquals("#城市美食", text(p.getWindow().getDecorView(), R.id.tv_title));
        ((EditText) p.findViewById(R.id.edt_content)).setText("话题帖");
        device.click(p.findViewById(R.id.img_right));
        assertTrue(device.current() instanceof HomeActivity);
        // The last call carries the content, an empty image url, the chosen topic and user 1; the
        // trailing .* allows any further parameters.
        assertTrue(calls().get(calls().size() - 1).matches("circle/publish content=话题帖&imgUrl=&topicName=城市美食&userId=1.*"));

        device.click(v(R.id.ll_hot));
        device.click(v(R.id.img_publish));
        p = device.current();
        assertEquals(PublishActivity.class, p.getClass());
        device.click(p.findViewById(R.id.img_right));
        // Empty content is refused, and the publisher stays open.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertSame(p, device.current());
        device.click(p.findViewById(R.id.img_content));
        Intent pick = device.external.get(device.external.size() - 1);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
        String uri = "content://media/external/images/media/1";
        // Answers the picker as the gallery would, so the chosen uri is loaded into the picture
        // view.
        shadowOf(p).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse(uri)));
        device.settle();
        assertEquals(uri, model(p.findViewById(R.id.img_content)));
        // nanoTime makes the text unique, so the reloaded list's first row can only match if this
        // post was saved.
        String text = "新帖" + System.nanoTime();
        ((EditText) p.findViewById(R.id.edt_content)).setText(text);
        // With the server stopped, publishing fails with a toast and the publisher stays; the
        // retry after the restart succeeds.
        StubServer.stop();
        try {
            device.click(p.findViewById(R.id.img_right));
            assertEquals("网络连接失败", ShadowToast.getTextOfLatestToast());
            assertSame(p, device.current());
        } finally {
            server = StubServer.start();
        }
        device.click(p.findViewById(R.id.img_right));
        assertTrue(device.current() instanceof HomeActivity);

        // Relaunching reloads the list, and the new post comes first with its text and picture
        // uri.
        home();
        View first = row(v(R.id.rlv), 0);
        assertEquals(text, text(first, R.id.tv_content));
        assertEquals(uri, model(first.findViewById(R.id.img_content)));
    }
}
