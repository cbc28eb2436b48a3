/*
 * Drives the change-password dialog through its three text fields and its positive button, and
 * records what reaches the yes listener. setUp stores "secret1" as the current password in a fresh
 * database before the dialog is built and shown, so every test checks against that value. submit
 * fills the fields through type and then clicks the button, while the keyboard test fires the Done
 * action on the last field instead. Each test reads the visibility of the error labels and the
 * accepted list, which grows only when a submission passes every check.
 */
package com.lornetra.circlefit.Dialog;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.lornetra.circlefit.AppHost;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.entity.AppInfoEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The checks of the change-password dialog: old password, new password length, the typed-again copy. */
@RunWith(RobolectricTestRunner.class)
public class DialogChangePasswordTest {
    private DialogChangePassword dialog;
    /**
     * Each accepted submission is recorded as old + "->" + new, so a test can check both values
     * and the order they arrived in.
     */
    private final List<String> accepted = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppHost.freshDatabase();
        AppInfoEntity appInfo = DBManager.getInstance().getAppInfoEntity();
        appInfo.setPassword("secret1");
        // The changed row is written back before the dialog exists, so the old-password check
        // compares against "secret1".
        DBManager.getInstance().getAppInfoEntityDao().update(appInfo);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        dialog = new DialogChangePassword(activity);
        dialog.setYesOnclickListener(null, (old, chosen) -> accepted.add(old + "->" + chosen));
        dialog.show();
    }

    @Test
    public void wrongOldPasswordShowsItsMessage() {
        submit("secret2", "newpass1", "newpass1");
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_password).getVisibility());
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.tv_newPassword).getVisibility());
        assertTrue(accepted.isEmpty());
    }

    @Test
    public void newPasswordNeedsSixToTenCharacters() {
        for (String chosen : new String[]{"12345", "12345678901"}) {
            submit("secret1", chosen, chosen);
            assertEquals(chosen, View.VISIBLE, dialog.findViewById(R.id.tv_newPassword).getVisibility());
            // A rejected new password also clears its own field. The lengths 5 and 11 sit just
            // outside the allowed 6 to 10.
            assertEquals("", ((EditText) dialog.findViewById(R.id.dialog_newPassword)).getText().toString());
        }
        submit("secret1", "123456", "123456");
        submit("secret1", "1234567890", "1234567890");
        // Only the two valid lengths reached the listener, in the order they were submitted.
        assertEquals(Arrays.asList("secret1->123456", "secret1->1234567890"), accepted);
    }

    @Test
    public void typedAgainMustMatchIgnoringSurroundingSpaces() {
        submit("secret1", "newpass1", "newpass2");
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_ReTypePassword).getVisibility());
        assertTrue(accepted.isEmpty());
        submit(" secret1 ", "newpass1", " newpass1");
        // The listener gets the old password as typed, with its spaces kept, even though the match
        // check ignored them.
        assertEquals(Arrays.asList(" secret1 ->newpass1"), accepted);
    }

    @Test
    public void keyboardDoneOnTheLastFieldSubmitsToo() {
        type("secret1", "newpass1", "newpass1");
        ((EditText) dialog.findViewById(R.id.dialog_ReTypePassword)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(Arrays.asList("secret1->newpass1"), accepted);
        // After a successful submit the old-password field is emptied.
        assertEquals("", ((EditText) dialog.findViewById(R.id.dialog_password)).getText().toString());
    }

    private void type(String old, String chosen, String again) {
        ((EditText) dialog.findViewById(R.id.dialog_password)).setText(old);
        ((EditText) dialog.findViewById(R.id.dialog_newPassword)).setText(chosen);
        ((EditText) dialog.findViewById(R.id.dialog_ReTypePassword)).setText(again);
    }

    private void submit(String old, String chosen, String again) {
        type(old, chosen, again);
        dialog.findViewById(R.id.dialog_positive).performClick();
    }
}
