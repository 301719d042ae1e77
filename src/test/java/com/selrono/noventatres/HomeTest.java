/*
 * Checks the home screen: the bottom tabs, the update dialog driven by the StubServer's config,
 * the hot video pager, the city grid, recovery after a failed page load, and video playback. The
 * pager tests cover likes, paging and opening a profile. launch() stores user 1 and starts the app
 * afresh, and view() looks ids up in the top activity. sent() checks for a server call recorded
 * after a given index, so tests read the call count before an action and look only at what came
 * after.
 */
package com.selrono.noventatres;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selrono.noventatres.activity.HomeActivity;
import com.selrono.noventatres.activity.OtherInfoActivity;
import com.selrono.noventatres.activity.VideoActivity;
import com.selrono.noventatres.base.BaseApplication;
import com.selrono.noventatres.entity.UserVo;
import com.selrono.noventatres.utils.AppUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

import java.util.List;

import stub.device.Device;
import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Base address of the files the server serves, used in the image and video urls below.
     */
    private static final String STATIC = StubServer.BASE + "/static/";
    private static StubServer server;
    private Device device;

    @BeforeClass
    public static void start() throws Exception {
        server = StubServer.start();
    }

    private void launch() {
        AppUtil.setUserId(1);
        device = Device.launch();
    }

    private View view(int id) {
        return device.current().findViewById(id);
    }

    private static int center(ImageView v) {
        // Reads the pixel at the bitmap's middle; the drawable must be a BitmapDrawable or the
        // cast throws.
        Bitmap b = ((BitmapDrawable) v.getDrawable()).getBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    private boolean sent(int before, String call) {
        List<String> calls = server.calls;
        // Looks only at calls from index before on; with before = 5, the first five calls are
        // ignored.
        return calls.subList(before, calls.size()).contains(call);
    }

    @Test
    public void tabsShowOneFragmentAndRefreshOnShow() {
        launch();
        // The default config shows no update dialog.
        assertNull(ShadowDialog.getLatestDialog());
        List<Fragment> fragments = ((HomeActivity) device.current()).getSupportFragmentManager().getFragments();
        // Pairs of a tab id and the index of the only fragment that may be visible; the fragments
        // are ordered home, dynamic, message, mine.
        int[][] tabs = {{R.id.tv_dynamic, 1}, {R.id.tv_message, 2}, {R.id.tv_mine, 3}, {R.id.tv_home, 0}};
        for (int[] tab : tabs) {
            device.click(tab[0]);
            for (int j = 0; j < 4; j++) {
                assertEquals(j == tab[1], fragments.get(j).isVisible());
            }
        }
        // A name changed after the mine tab was first shown appears when the tab is shown again,
        // so the tab refreshes on showing.
        AppUtil.setUserName("小雨");
        device.click(R.id.tv_mine);
        assertEquals("小雨", ((TextView) fragments.get(3).getView().findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void updateDialogOpensFaceAndForcedOneStays() {
        JsonObject config = server.config;
        // A backFace image and face url with forceState 1 make launch show an update dialog that
        // cannot be cancelled and has no close button.
        config.addProperty("backFace", STATIC + "update.png");
        config.addProperty("face", "http://localhost/update.apk");
        config.addProperty("forceState", 1);
        try {
            launch();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertNotNull(((ImageView) dialog.findViewById(R.id.img)).getDrawable());
            assertEquals(View.GONE, dialog.findViewById(R.id.close).getVisibility());
            assertFalse(shadowOf(dialog).isCancelable());
            // Clicking the image opens the url in another app, and the forced dialog stays open.
            device.click(dialog.findViewById(R.id.img));
            assertEquals(Intent.ACTION_VIEW, device.external.get(0).getAction());
            assertEquals("http://localhost/update.apk", device.external.get(0).getDataString());
            assertTrue(dialog.isShowing());

            // With forceState 0, the close button shows and dismisses the dialog.
            config.addProperty("forceState", 0);
            launch();
            dialog = ShadowDialog.getLatestDialog();
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.close).getVisibility());
            device.click(dialog.findViewById(R.id.close));
            assertFalse(dialog.isShowing());
        } finally {
            // Reset so later tests launch without the update dialog.
            config.addProperty("backFace", "");
            config.addProperty("face", "");
            config.addProperty("forceState", 0);
        }
    }

    @Test
    public void hotPagerPagesLikesOnceAndOpensProfile() {
        launch();
        RecyclerView rlv2 = (RecyclerView) view(R.id.rlv2);
        TextView likes = (TextView) view(R.id.tv_fabulous);
        ImageView like = (ImageView) view(R.id.img_fabulous);
        // The pager's first page holds 10 items, matching size=10 in the list call.
        assertEquals(10, rlv2.getAdapter().getItemCount());
        assertEquals("10", likes.getText().toString());
        assertNotNull(((ImageView) view(R.id.img_head)).getDrawable());

        // A small scroll and then a fling move the pager; the like count shown follows the item it
        // stops on.
        rlv2.scrollBy(0, 60);
        rlv2.fling(0, 3000);
        device.settle();
        assertEquals("13", likes.getText().toString());
        // Before liking, the icon's centre is white. After two clicks, the count has risen by one,
        // the colour has changed and exactly one like row exists, for circle 102.
        assertEquals(0xFFFFFFFF, center(like));
        device.click(like);
        device.click(like);
        assertEquals("14", likes.getText().toString());
        assertEquals(0xFFFF296B, center(like));
        assertEquals(1, BaseApplication.getInstance().getDaoSession().getFabulousDaoDao().queryBuilder().list().size());
        assertEquals(102, BaseApplication.getInstance().getDaoSession().getFabulousDaoDao().queryBuilder().list().get(0).getCircleId());

        // The call count is taken before scrolling to item 7, so sent() sees only the request that
        // follows; that request loads page 2, giving 20 items.
        int before = server.calls.size();
        rlv2.smoothScrollToPosition(7);
        device.settle();
        assertTrue(sent(before, "circle/list page=2&size=10&userId=0&resourceType=3"));
        assertEquals(20, rlv2.getAdapter().getItemCount());
        assertEquals("31", likes.getText().toString());

        device.click(R.id.img_head);
        // The head opens the profile of the shown item's user, passed as a serializable extra.
        assertTrue(device.current() instanceof OtherInfoActivity);
        assertEquals(13, ((UserVo) device.current().getIntent().getSerializableExtra("user")).getUserId());
    }

    @Test
    public void cityGridLoadsMoreAndPlaysCell() {
        launch();
        device.click(R.id.ll_city);
        RecyclerView rlv = (RecyclerView) view(R.id.rlv);
        assertEquals(View.VISIBLE, rlv.getVisibility());
        assertEquals(View.GONE, view(R.id.rlv2).getVisibility());
        // The city grid has two columns and a first page of 10 cells.
        assertEquals(2, ((GridLayoutManager) rlv.getLayoutManager()).getSpanCount());
        assertEquals(10, rlv.getAdapter().getItemCount());
        View cell = rlv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("阿哲", ((TextView) cell.findViewById(R.id.tv_content)).getText().toString());

        int before = server.calls.size();
        rlv.scrollBy(0, 10000);
        device.settle();
        // Scrolling to the grid's end asks for page 11 of the same resource type and doubles the
        // cells to 20.
        assertTrue(sent(before, "circle/list page=11&size=10&userId=0&resourceType=3"));
        assertEquals(20, rlv.getAdapter().getItemCount());

        // Brings cell 1 back into layout before clicking it; its video url is passed to the next
        // screen.
        rlv.scrollToPosition(1);
        device.settle();
        device.click(rlv.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(STATIC + "video12.mp4", device.current().getIntent().getStringExtra("videoUrl"));
    }

    @Test
    public void failedPageIsAskedAgainAndLateVideosAwaited() throws Exception {
        launch();
        RecyclerView rlv2 = (RecyclerView) view(R.id.rlv2);
        // The page load triggered near item 7 fails while the server is down.
        StubServer.stop();
        try {
            rlv2.smoothScrollToPosition(7);
            device.settle();
        } finally {
            server = StubServer.start();
        }
        try {
            // Videos are served 2000 ms late; the scrolls to items 8 and 9 happen during that
            // delay, and the sleep lets the delayed responses arrive.
            server.videoDelay = 2000;
            rlv2.smoothScrollToPosition(8);
            device.settle();
            rlv2.smoothScrollToPosition(9);
            device.settle();
            Thread.sleep(2000);
            device.settle();
            // Page 2, which failed, is asked for again once the server is back, page 3 is not
            // asked for, and the list ends with 20 items.
            assertTrue(sent(0, "circle/list page=2&size=10&userId=0&resourceType=3"));
            assertFalse(String.join(" ", server.calls).contains("page=3"));
            assertEquals(20, rlv2.getAdapter().getItemCount());
        } finally {
            // Reset so later tests get videos without delay.
            server.videoDelay = 0;
        }
    }

    @Test
    public void videoPlaysPausesResumesAndCloses() {
        String mine = "content://media/external/video/media/1";
        // Stores the user's own greeting video so the mine tab can be checked to play it at the
        // end.
        AppUtil.setUserSayHi(mine);
        launch();
        device.click(((RecyclerView) view(R.id.rlv2)).findViewHolderForAdapterPosition(0).itemView);
        assertTrue(device.current() instanceof VideoActivity);
        ShadowVideoView video = shadowOf((VideoView) view(R.id.video));
        ImageView play = (ImageView) view(R.id.img_play);
        assertEquals(STATIC + "video1.mp4", video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // While playing, the play icon is fully transparent; pausing shows it at alpha 255, and
        // another click resumes.
        assertEquals(0, play.getImageAlpha());
        device.click(play);
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
        assertEquals(255, play.getImageAlpha());
        device.click(play);
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // Closing the video returns to the home screen.
        device.click(R.id.img_close);
        assertTrue(device.current() instanceof HomeActivity);

        device.click(R.id.tv_mine);
        device.click(R.id.ll_video);
        device.click(R.id.img_sayhi);
        // The mine tab's video page plays the stored greeting uri.
        assertEquals(mine, shadowOf((VideoView) view(R.id.video)).getVideoURIString());
    }
}
