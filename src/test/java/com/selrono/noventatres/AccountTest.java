/*
 * Drives the account flows through a Robolectric Device and a StubServer started once for the
 * class: the first-launch agreement dialog and its two links, declining it, signing up through the
 * profile editor and three video steps, editing the profile from the mine tab, the settings pages
 * with feedback, and logging out or cancelling the account. Each test launches the app afresh with
 * Device.launch(). Results are read from toasts, dialogs, intents sent to other apps and the
 * values AppUtil stores. The helpers expect the running test to have set device first.
 */
package com.selrono.noventatres;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.selrono.noventatres.activity.AgreementActivity;
import com.selrono.noventatres.activity.EditInfoActivity;
import com.selrono.noventatres.activity.FeedBackActivity;
import com.selrono.noventatres.activity.HomeActivity;
import com.selrono.noventatres.activity.OnekeyActivity;
import com.selrono.noventatres.activity.RecordVideoActivity;
import com.selrono.noventatres.activity.SettingActivity;
import com.selrono.noventatres.utils.AppUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.device.Device;
import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Set by each test, directly or through openMine(), before any helper reads it.
     */
    private Device device;

    @BeforeClass
    public static void server() throws Exception {
        // settingsPagesAndFeedback calls start() again to reach the feedbacks the server has
        // recorded.
        StubServer.start();
    }

    private void back() {
        device.click(R.id.img_back);
    }

    /** Asserts the agreement page of the type is on top, then closes it. */
    private void agreement(int type, int text) {
        // Type 2 must show the first title and any other type the second; text is the string
        // resource the page body must equal.
        AgreementActivity a = (AgreementActivity) device.current();
        assertEquals(type == 2 ? "用户协议" : "隐私政策", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(a.getString(text), ((TextView) a.findViewById(R.id.tv_content)).getText().toString());
        // Leaving through the page's back button returns to the screen that opened it, which
        // callers check or use next.
        back();
    }

    /** Answers the last intent sent to another app with the uri. */
    private void answer(String action, String uri) {
        // Takes the most recent external intent, so call this right after the click that launched
        // the picker or camera.
        Intent sent = device.external.get(device.external.size() - 1);
        assertEquals(action, sent.getAction());
        // Delivers RESULT_OK with the uri to the top activity as if the other app had returned;
        // settle() then lets the activity handle it.
        shadowOf(device.current()).receiveResult(sent, Activity.RESULT_OK, new Intent().setData(Uri.parse(uri)));
        device.settle();
    }

    private void assertToast(String text) {
        assertEquals(text, ShadowToast.getTextOfLatestToast());
        // Cleared so a later assertToast cannot pass on this same toast.
        ShadowToast.reset();
    }

    /** Closes the top screen and checks nothing was left below it. */
    private void assertAlone() {
        // If any activity remained beneath the top one, settle() would return it instead of null.
        device.current().finish();
        assertNull(device.settle());
    }

    @Test
    public void agreementLinksAndAgreeOnce() {
        device = Device.launch();
        assertTrue(device.current() instanceof OnekeyActivity);
        // The agreement dialog must appear above the onekey login screen on first launch.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView tv = dialog.findViewById(R.id.tv_content);
        Spanned text = (Spanned) tv.getText();
        // The spans come in text order: the first is the user agreement link, the second the
        // privacy link.
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("《用户协议》", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(spans[1]), text.getSpanEnd(spans[1])).toString());
        // Clicking a span starts an agreement page; settle() runs that start, so device.current()
        // is the page.
        spans[0].onClick(tv);
        device.settle();
        agreement(2, R.string.agreement_user);
        spans[1].onClick(tv);
        device.settle();
        agreement(1, R.string.agreement_privacy);
        assertTrue(device.current() instanceof OnekeyActivity);
        dialog.findViewById(R.id.tv_agree).performClick();
        assertFalse(dialog.isShowing());

        // Counts the dialogs shown so far; a second launch after agreeing must add none, so
        // agreeing is asked for only once.
        int shown = ShadowDialog.getShownDialogs().size();
        device = Device.launch();
        assertTrue(device.current() instanceof OnekeyActivity);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void disagreeClosesApp() {
        device = Device.launch();
        // Declining closes the app, so no activity is left.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertNull(device.settle());
    }

    @Test
    public void loginEditsProfileAndRecordsThreeVideos() {
        device = Device.launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
        EditInfoActivity edit = (EditInfoActivity) device.click(R.id.tv_login);
        // The login extra marks this editor as part of sign-up; saving then leads on to video
        // recording instead of going back.
        assertTrue(edit.getIntent().getBooleanExtra("login", false));
        device.click(R.id.tv_save);
        // Saving with an empty name is refused with a toast, and the editor stays open.
        assertToast("请输入昵称");
        assertTrue(device.current() instanceof EditInfoActivity);
        device.click(R.id.img_head);
        // The first external intent is the picker, limited to images by its type.
        assertEquals("image/*", device.external.get(0).getType());
        answer(Intent.ACTION_PICK, "content://media/external/images/media/5");
        ((EditText) edit.findViewById(R.id.et_name)).setText(" 小明 ");
        ((RadioButton) edit.findViewById(R.id.rb_female)).setChecked(true);
        // The name was entered with surrounding spaces; the stored name below is trimmed, and the
        // female button is stored as sex 2.
        assertTrue(device.click(R.id.tv_save) instanceof RecordVideoActivity);

        // Each step refuses to go on until its video is recorded; the toasts are expected in this
        // order, one per step.
        String[] refusals = {"请录制打招呼视频", "请录制回绝视频", "请录制邀约视频"};
        for (int i = 0; i < 3; i++) {
            device.click(R.id.tv_next);
            assertToast(refusals[i]);
            device.click(R.id.img_record);
            // Each recording answers with a distinct uri ending 1, 2 or 3, so the stored values
            // below show which step saved which video.
            answer(MediaStore.ACTION_VIDEO_CAPTURE, "content://media/external/video/media/" + (i + 1));
            device.click(R.id.tv_next);
        }
        assertTrue(device.current() instanceof HomeActivity);
        assertEquals(1, AppUtil.getUserId());
        assertEquals("content://media/external/images/media/5", AppUtil.getUserHead());
        assertEquals("小明", AppUtil.getUserName());
        assertEquals(2, AppUtil.getUserSex());
        assertEquals("content://media/external/video/media/1", AppUtil.getUserSayHi());
        assertEquals("content://media/external/video/media/2", AppUtil.getUserReject());
        assertEquals("content://media/external/video/media/3", AppUtil.getUserInvite());
        // Home must be the only screen left, and a fresh launch with the stored user goes straight
        // to home.
        assertAlone();
        assertTrue(Device.launch().current() instanceof HomeActivity);
    }

    private void openMine() {
        // With user id 1 stored, launch starts logged in on the home screen.
        AppUtil.setUserId(1);
        device = Device.launch();
        device.click(R.id.tv_mine);
    }

    @Test
    public void editFromMineClosesOnSave() {
        AppUtil.setUserName("阿强");
        AppUtil.setUserSex(1);
        openMine();
        EditInfoActivity edit = (EditInfoActivity) device.click(R.id.tv_edit);
        EditText name = edit.findViewById(R.id.et_name);
        // The editor is prefilled from AppUtil; sex 1 checks the male button.
        assertEquals("阿强", name.getText().toString());
        assertTrue(((RadioButton) edit.findViewById(R.id.rb_male)).isChecked());
        name.setText("阿华");
        // Opened from the mine tab, saving returns to home instead of going to video recording.
        assertTrue(device.click(R.id.tv_save) instanceof HomeActivity);
        assertEquals("阿华", AppUtil.getUserName());
        assertEquals(1, AppUtil.getUserSex());
    }

    @Test
    public void settingsPagesAndFeedback() throws Exception {
        openMine();
        device.click(R.id.img_setting);
        device.click(R.id.ll_agreement);
        agreement(2, R.string.agreement_user);
        device.click(R.id.ll_privance);
        agreement(1, R.string.agreement_privacy);
        FeedBackActivity feedback = (FeedBackActivity) device.click(R.id.ll_feedback);
        // Submitting empty feedback is refused with a toast.
        device.click(R.id.tv_submit);
        assertToast("请输入反馈内容");
        ((EditText) feedback.findViewById(R.id.et_content)).setText("希望增加夜间模式");
        // A successful submit closes the feedback page back to settings, and the text reaches the
        // server.
        assertTrue(device.click(R.id.tv_submit) instanceof SettingActivity);
        assertTrue(StubServer.start().feedbacks.contains("希望增加夜间模式"));
        assertToast("提交成功，感谢您的反馈");
    }

    @Test
    public void logOutAndCancelAccountClearUser() {
        // Cancellation and log-out share the same confirmation and end state, so the loop runs the
        // same checks for each, relaunching every time.
        for (int id : new int[]{R.id.fl_cancellation, R.id.tv_loginout}) {
            openMine();
            device.click(R.id.img_setting);
            device.click(id);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // After the dialog's positive button, the app returns to the onekey login screen,
            // clears the stored user id to 0 and leaves nothing beneath.
            assertTrue(device.settle() instanceof OnekeyActivity);
            assertEquals(0, AppUtil.getUserId());
            assertAlone();
        }
    }
}
