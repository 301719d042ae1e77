/*
 * Tests that drive the app through Device clicks as user 1, with a name and three stored video
 * URIs set before each test. They check both the screens and the greenDAO tables: follows in
 * FocusDaoDao and chat rows in MessageListDaoDao. The helpers open a bottom tab and return its
 * fragment's view, fetch a laid-out row of an rlv list, and walk from the home feed to the profile
 * of user 11. Each test must set device, through Device.launch or openProfile, before any helper
 * that clicks.
 */
package com.selrono.noventatres;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.greendao.gen.FocusDaoDao;
import com.greendao.gen.MessageListDaoDao;
import com.selrono.noventatres.activity.ConversationActivity;
import com.selrono.noventatres.activity.HomeActivity;
import com.selrono.noventatres.activity.OtherInfoActivity;
import com.selrono.noventatres.activity.VideoActivity;
import com.selrono.noventatres.base.BaseApplication;
import com.selrono.noventatres.data.FocusDao;
import com.selrono.noventatres.data.MessageListDao;
import com.selrono.noventatres.utils.AppUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stub.device.Device;
import stub.server.StubServer;

/** Profile and follow, follow list, Mine, my videos, chat, message list. */
@RunWith(RobolectricTestRunner.class)
public class PeopleTest {
    /**
     * The say-hi, reject and invite videos, in that order. Tests index them with the same i as
     * img_sayhi/img_reject/img_invite and rl_sayhi/rl_reject/rl_invite.
     */
    private static final String[] VIDEOS = {"content://media/external/video/media/1", "content://media/external/video/media/2", "content://media/external/video/media/3"};
    private Device device;
    private FocusDaoDao focus;
    private MessageListDaoDao messages;

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @Before
    public void user() {
        // This runs before each test's launch, so the launch takes the stored-user path that
        // LaunchTest shows going to HomeActivity.
        AppUtil.setUserId(1);
        AppUtil.setUserName("小明");
        AppUtil.setUserSayHi(VIDEOS[0]);
        AppUtil.setUserReject(VIDEOS[1]);
        AppUtil.setUserInvite(VIDEOS[2]);
        // Both DAOs come from the application's own session, so tests seed and read the same
        // tables the app writes.
        focus = BaseApplication.getInstance().getDaoSession().getFocusDaoDao();
        messages = BaseApplication.getInstance().getDaoSession().getMessageListDaoDao();
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * The index is the fragment's position in the manager's list. The tests pair it with tabs as
     * home 0, message 2 and mine 3.
     */
    private View tab(int tabId, int index) {
        device.click(tabId);
        return ((AppCompatActivity) device.current()).getSupportFragmentManager().getFragments().get(index).getView();
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so the row must
     * be on screen or this throws a NullPointerException.
     */
    private View row(View parent, int i) {
        return ((RecyclerView) parent.findViewById(R.id.rlv)).findViewHolderForAdapterPosition(i).itemView;
    }

    /** Home feed face opens the profile of the post's user (11). */
    private Activity openProfile() {
        device = Device.launch();
        // findViewById returns the first img_head in the home fragment's tree, which is the first
        // post's face.
        device.click(tab(R.id.tv_home, 0).findViewById(R.id.img_head));
        assertTrue(device.current() instanceof OtherInfoActivity);
        assertEquals("林小鹿", text(device.current().getWindow().getDecorView(), R.id.tv_name));
        return device.current();
    }

    private void send(String message) {
        ((EditText) device.current().findViewById(R.id.et_content)).setText(message);
        device.click(R.id.tv_send);
    }

    @Test
    public void followShowsInMineStripAndUnfollowBringsBackPlaceholder() {
        openProfile();
        assertEquals("关注", text(device.current().getWindow().getDecorView(), R.id.tv_focus));
        device.click(R.id.tv_focus);
        assertEquals("取消关注", text(device.current().getWindow().getDecorView(), R.id.tv_focus));
        // greenDAO's unique() throws when more than one row matches, so this also proves exactly
        // one follow row was written.
        assertEquals(11, focus.queryBuilder().unique().getUserId());
        device.click(R.id.img_back);

        View mine = tab(R.id.tv_mine, 3);
        assertEquals("小明", text(mine, R.id.tv_name));
        // The tv_tag placeholder stays hidden while the follow strip has an entry.
        assertEquals(View.GONE, mine.findViewById(R.id.tv_tag).getVisibility());
        assertEquals("林小鹿", text(row(mine, 0), R.id.tv_name));
        // Tapping the strip's first row opens that user's profile again, with the follow button
        // ready to undo.
        device.click(row(mine, 0));
        device.click(R.id.tv_focus);
        assertEquals("关注", text(device.current().getWindow().getDecorView(), R.id.tv_focus));
        assertEquals(0, focus.count());
        device.click(R.id.img_back);
        // The assertion reuses the view captured before leaving Mine, so it passes only if that
        // fragment refreshes its strip in place when the user returns.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_tag).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.rlv).getVisibility());
    }

    @Test
    public void followListUnfollowsFollowsAgainAndOpensProfile() {
        // The follow row is seeded before launch, with a null id so greenDAO assigns the key. The
        // follow list then shows user 12 from the stored JSON alone.
        focus.insert(new FocusDao(null, 12, "{\"userId\":12,\"nick\":\"阿哲\",\"face\":\"\",\"sex\":1}"));
        device = Device.launch();
        tab(R.id.tv_mine, 3);
        device.click(R.id.ll_focus);
        View list = device.current().getWindow().getDecorView();
        assertEquals("阿哲", text(row(list, 0), R.id.tv_name));
        // Unfollowing keeps the row on screen, with its button back to "关注", while its table row
        // is deleted.
        device.click(row(list, 0).findViewById(R.id.tv_focus));
        assertEquals("关注", text(row(list, 0), R.id.tv_focus));
        assertEquals(0, focus.count());
        // A second tap inserts the follow again, so the table again holds exactly the one row for
        // user 12.
        device.click(row(list, 0).findViewById(R.id.tv_focus));
        assertEquals("取消关注", text(row(list, 0), R.id.tv_focus));
        assertEquals(12, focus.queryBuilder().unique().getUserId());
        // Tapping the row opens that user's profile, which shows "取消关注" because the follow row
        // exists.
        device.click(row(list, 0));
        assertTrue(device.current() instanceof OtherInfoActivity);
        assertEquals("阿哲", text(device.current().getWindow().getDecorView(), R.id.tv_name));
        assertEquals("取消关注", text(device.current().getWindow().getDecorView(), R.id.tv_focus));
    }

    @Test
    public void myVideosPlayEachStoredVideo() {
        device = Device.launch();
        tab(R.id.tv_mine, 3);
        device.click(R.id.ll_video);
        int[] ids = {R.id.img_sayhi, R.id.img_reject, R.id.img_invite};
        for (int i = 0; i < 3; i++) {
            // The loop relies on ids[i] and VIDEOS[i] naming the same video.
            device.click(ids[i]);
            assertVideo(VIDEOS[i]);
        }
    }

    /**
     * Checks that the player was started for the user's own video with the expected URI. It then
     * finishes the player and settles, so Device pops it and resumes the screen below before the
     * next click.
     */
    private void assertVideo(String uri) {
        Activity video = device.current();
        assertTrue(video instanceof VideoActivity);
        assertTrue(video.getIntent().getBooleanExtra("mine", false));
        assertEquals(uri, video.getIntent().getStringExtra("videoUri"));
        video.finish();
        device.settle();
    }

    @Test
    public void chatSendsTextPictureAndEachVideo() {
        openProfile();
        device.click(R.id.tv_chat);
        Activity chat = device.current();
        View screen = chat.getWindow().getDecorView();
        assertEquals("林小鹿", text(screen, R.id.tv_title));
        // A single space is rejected like empty input: a toast is shown and no message-list row is
        // created.
        send(" ");
        assertEquals("请输入消息内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, messages.count());

        // The first message creates the single row for this chat partner, holding the text as its
        // last message.
        send("你好");
        assertEquals("你好", text(row(screen, 0), R.id.tv_content));
        assertEquals("你好", messages.queryBuilder().unique().getLastMessage());

        device.click(R.id.img_picture);
        // The picker intent has no component, so Device keeps it in external instead of opening
        // it; the last entry is the newest.
        Intent pick = device.external.get(device.external.size() - 1);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
        // This feeds an image Uri back as if the gallery returned it. settle() then runs whatever
        // the app posts in response.
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/5")));
        device.settle();
        assertNotNull(row(screen, 1).findViewById(R.id.img_content));
        // The same single row now holds "[图片]", so a new message updates the partner's row instead
        // of adding one.
        assertEquals("[图片]", messages.queryBuilder().unique().getLastMessage());

        device.click(R.id.img_video);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With no video option chosen, sending shows a toast and leaves the dialog open.
        device.click(dialog.findViewById(R.id.tv_send));
        assertEquals("请选择一个视频发送", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        dialog.dismiss();

        int[] options = {R.id.rl_sayhi, R.id.rl_reject, R.id.rl_invite};
        // Each pass opens a fresh dialog, picks one option and sends, which closes the dialog. The
        // new bubbles sit at positions 2, 3 and 4 after the text at 0 and the picture at 1.
        // Tapping each bubble must play the matching stored video.
        for (int i = 0; i < 3; i++) {
            device.click(R.id.img_video);
            dialog = ShadowDialog.getLatestDialog();
            device.click(dialog.findViewById(options[i]));
            device.click(dialog.findViewById(R.id.tv_send));
            assertFalse(dialog.isShowing());
            device.click(row(screen, 2 + i).findViewById(R.id.img_content));
            assertVideo(VIDEOS[i]);
        }
        // After seven messages there is still one row, keyed to user 11 and named after that user.
        MessageListDao saved = messages.queryBuilder().unique();
        assertEquals("[视频]", saved.getLastMessage());
        assertEquals(11, saved.getToUserId());
        assertEquals("林小鹿", saved.getToUserName());
    }

    @Test
    public void messageListShowsNewestFirstAndReopensChatWithItsRow() {
        openProfile();
        device.click(R.id.tv_chat);
        send("你好");
        device.click(R.id.img_back);
        // The first back closes the chat and the second closes the profile, returning to Home.
        device.click(R.id.img_back);

        tab(R.id.tv_mine, 3);
        // The service entry on Mine opens a chat titled "客服".
        device.click(R.id.ll_service);
        assertEquals("客服", text(device.current().getWindow().getDecorView(), R.id.tv_title));
        send("在吗");
        device.click(R.id.img_back);

        View list = tab(R.id.tv_message, 2);
        // The service chat got its message last and is listed at position 0.
        assertEquals("客服", text(row(list, 0), R.id.tv_name));
        assertEquals("在吗", text(row(list, 0), R.id.tv_content));
        assertEquals("林小鹿", text(row(list, 1), R.id.tv_name));
        assertEquals("你好", text(row(list, 1), R.id.tv_content));

        // The row id for user 11 is captured before reopening, to check that the chat is opened
        // with that id as its "id" extra.
        long rowId = messages.queryBuilder().where(MessageListDaoDao.Properties.ToUserId.eq(11)).unique().getId();
        device.click(row(list, 1));
        assertTrue(device.current() instanceof ConversationActivity);
        assertEquals("林小鹿", text(device.current().getWindow().getDecorView(), R.id.tv_title));
        assertEquals(rowId, device.current().getIntent().getLongExtra("id", 0));
        send("又见面了");
        List<MessageListDao> rows = messages.loadAll();
        // Sending in the reopened chat updates its existing row, so the table still holds two
        // rows.
        assertEquals(2, rows.size());
        assertEquals("又见面了", messages.load(rowId).getLastMessage());
        device.click(R.id.img_back);
        assertTrue(device.current() instanceof HomeActivity);
        // The list view captured before opening the chat is checked, so this passes only if the
        // message fragment refreshes its rows on return.
        assertEquals("又见面了", text(row(list, 1), R.id.tv_content));

        device.click(row(list, 0));
        assertEquals("客服", text(device.current().getWindow().getDecorView(), R.id.tv_title));
    }
}
