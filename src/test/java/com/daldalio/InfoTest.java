/*
 * Drives the support, terms and privacy, and rate us screens from a signed-in Home, checking what
 * they show, what they open and what they send. The push test then feeds FCM messages straight to
 * the messaging service and inspects the notifications Robolectric records. Each test calls
 * signedIn first. The gateway test arms an endpoint with service.gatewayErrorOn before the screen
 * that calls it opens, then counts requests to prove each call was made. Started activities are
 * reached with follow, and dialogs through dialogMessage and waitUntilDialogCloses. The all helper
 * gathers views of one type for the rate us checks.
 */
package com.daldalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.daldalio.Firebase.MyFirebaseMessagingService;
import com.daldalio.activities.NotificationsActivity;
import com.daldalio.activities.RateUsActivity;
import com.daldalio.activities.TermsAndPrivacyActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Support, terms and privacy, rate us, push notification. */
public class InfoTest extends AppTest {

    /**
     * Walks the subtree depth first, root before children and children in index order, so the list
     * follows layout order. For example, a LinearLayout holding a RadioButton and then a CheckBox,
     * searched with CompoundButton.class, yields both in that order, since both extend
     * CompoundButton.
     */
    private static <T extends View> List<T> all(View v, Class<T> type) {
        List<T> out = new ArrayList<>();
        // The root itself is included when it matches, so a lone matching leaf yields a
        // one-element list.
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) {
            // Each child's matches are appended before the next child is visited, which keeps the
            // order depth first.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(all(((ViewGroup) v).getChildAt(i), type));
        }
        return out;
    }

    /** Support shows the service's support phone numbers and addresses, and opens its links. */
    @Test
    public void supportShowsTheSupportDetails() {
        Activity home = signedIn("tess@example.com");
        openMenu(home, R.id.txtMenuSupport);
        // findViewById gives null until the Support layout is in the hierarchy, so the null check
        // must come first; isShown also requires every ancestor to be visible.
        waitFor(() -> home.findViewById(R.id.llSupportData) != null && home.findViewById(R.id.llSupportData).isShown());
        List<String> shown = texts(home.findViewById(R.id.llSupportData));
        // Passing shown.toString() as the message prints every text on failure; containsAll
        // ignores order and extra texts.
        assertTrue(shown.toString(), shown.containsAll(List.of("+1-555-0100", "appsupport@spamaker.example",
                "+1-555-0101", "spasupport@spamaker.example")));
        assertEquals("2.0.1", textOf(home, R.id.txtAppVersion));
        assertEquals("LIVE", textOf(home, R.id.txtBuildTypeName));
        home.findViewById(R.id.txtOwnersManual).performClick();
        // getNextStartedActivity pops the intent Robolectric recorded without launching anything,
        // so the link is checked only as an ACTION_VIEW intent.
        Intent view = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://www.spamaker.example/owners-manual", view.getDataString());
    }

    /** Terms and privacy opens TermsAndPrivacyActivity on the terms, and on the privacy notice. */
    @Test
    public void termsAndPrivacyOpenTheirPages() {
        Activity home = signedIn("tess@example.com");
        openMenu(home, R.id.txtMenuTermsPrivacy);
        waitFor(() -> home.findViewById(R.id.txtTermsNCondition) != null);
        home.findViewById(R.id.txtPrivacyNotice).performClick();
        // This intent is consumed here and not launched, so the terms click below is the one
        // followed into a real activity.
        assertEquals("https://www.spamaker.example/privacy-policy", shadowOf(home).getNextStartedActivity().getStringExtra("tocUrl"));
        home.findViewById(R.id.txtTermsNCondition).performClick();
        Activity terms = follow(home);
        assertEquals(TermsAndPrivacyActivity.class, terms.getClass());
        WebView page = terms.findViewById(R.id.mWebView);
        // No page renders under Robolectric, so the WebView shadow's record of the last loadUrl is
        // what is compared.
        assertEquals("https://www.spamaker.example/terms-of-use", shadowOf(page).getLastLoadedUrl());
    }

    /** Rate us shows the service's questions, refuses an empty answer, and submits the answers. */
    @Test
    public void rateUsSubmitsTheAnswers() {
        Activity home = signedIn("tess@example.com");
        openMenu(home, R.id.txtMenuRateUs);
        Activity rate = follow(home);
        assertEquals(RateUsActivity.class, rate.getClass());
        View questions = rate.findViewById(R.id.llRateUsQuestions);
        // The options are built only after the questions arrive, so the test waits until at least
        // one CompoundButton exists.
        waitFor(() -> !all(questions, CompoundButton.class).isEmpty());
        waitUntilDialogCloses();
        assertTrue(texts(questions).containsAll(List.of("How would you rate the app?", "What should we improve?")));
        rate.findViewById(R.id.btnSubmitRateUs).performClick();
        // Submitting with no option chosen must show the refusal dialog.
        assertEquals("Please answer the questions before you submit.", dialogMessage());
        for (CompoundButton option : all(questions, CompoundButton.class)) {
            // String.matches must match the whole text, so "5" and "Easy" are clicked, but "15" or
            // "Easy enough" would not be.
            if (option.getText().toString().matches("5|Easy")) option.performClick();
        }
        // Index 0 is the first EditText in layout order.
        all(questions, EditText.class).get(0).setText("More spa photos");
        rate.findViewById(R.id.btnSubmitRateUs).performClick();
        assertEquals("Thank you for your feedback", dialogMessage());
        // After a successful submit, every option is unchecked again.
        for (CompoundButton option : all(questions, CompoundButton.class)) assertFalse(option.isChecked());
    }

    /** A gateway's error page in answer to Support's details, Rate us's questions or its answers leaves each screen as it is. */
    @Test
    public void supportAndRateUsSurviveAGatewayErrorPage() {
        Activity home = signedIn("tess@example.com");
        service.gatewayErrorOn("notification/support-details");
        openMenu(home, R.id.txtMenuSupport);
        // Only the panel's presence is awaited here, not that it is shown.
        waitFor(() -> home.findViewById(R.id.llSupportData) != null);
        waitUntilDialogCloses();
        // A count of exactly one shows the failed call was not repeated.
        assertEquals(1, service.requestsTo("notification/support-details"));
        openMenu(home, R.id.txtMenuRateUs);
        Activity rate = follow(home);
        View questions = rate.findViewById(R.id.llRateUsQuestions);
        waitFor(() -> !all(questions, CompoundButton.class).isEmpty());
        waitUntilDialogCloses();
        for (CompoundButton option : all(questions, CompoundButton.class)) {
            if (option.getText().toString().matches("5|Easy")) option.performClick();
        }
        all(questions, EditText.class).get(0).setText("More spa photos");
        service.gatewayErrorOn("feedback/set-my-feedback");
        rate.findViewById(R.id.btnSubmitRateUs).performClick();
        waitUntilDialogCloses();
        assertEquals(1, service.requestsTo("feedback/set-my-feedback"));
        // The typed answer is still there after the failed submit.
        assertEquals("More spa photos", all(questions, EditText.class).get(0).getText().toString());
        service.gatewayErrorOn("feedback/get-questions");
        openMenu(home, R.id.txtMenuRateUs);
        Activity again = follow(home);
        waitUntilDialogCloses();
        // The count is two because the first opening of Rate us above already fetched the
        // questions once; only this second fetch meets the error page.
        assertEquals(2, service.requestsTo("feedback/get-questions"));
        // No options are built from the error page.
        assertTrue(all(again.findViewById(R.id.llRateUsQuestions), CompoundButton.class).isEmpty());
    }

    /** A push from FCM posts a notification whose tap opens NotificationsActivity; a data-only push or one without a body posts none. */
    @Test
    public void pushPostsANotificationThatOpensNotifications() {
        signedIn("tess@example.com");
        // setupService creates the service and runs its onCreate before messages are fed to it.
        MyFirebaseMessagingService fcm = Robolectric.setupService(MyFirebaseMessagingService.class);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Bundle push = new Bundle();
        push.putString("from", "1234567890");
        push.putString("collapse_key", "com.daldalio");
        fcm.onMessageReceived(new RemoteMessage(push)); // data only: no notification part
        assertEquals(0, shadowOf(manager).size());
        push.putString("gcm.n.e", "1");
        push.putString("gcm.n.title", "Daldalio");
        fcm.onMessageReceived(new RemoteMessage(push));
        assertEquals(0, shadowOf(manager).size());
        // The bundle is reused, so this message carries the title set above plus the body.
        push.putString("gcm.n.body", "Ann Lake invited you to the spa Backyard");
        fcm.onMessageReceived(new RemoteMessage(push));
        // The two earlier messages posted nothing, so the first recorded notification is this one.
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Daldalio", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Ann Lake invited you to the spa Backyard", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // getSavedIntent unwraps the PendingIntent's intent, and start launches it to see which
        // screen the tap opens.
        Activity opened = start(shadowOf(posted.contentIntent).getSavedIntent());
        assertEquals(NotificationsActivity.class, opened.getClass());
    }
}
