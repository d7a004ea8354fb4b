/*
 * Account part of the spa cloud stand-in (see SpaCloudService): sign-up with mailed verification codes, login,
 * forgotten and changed passwords, e-mail change, profile, account deletion, Google/Facebook sign-in, logout,
 * and the public country list and support details.
 */
package spacloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Iterator;

import static spacloud.SpaCloudService.Reply;
import static spacloud.SpaCloudService.Req;
import static spacloud.SpaCloudService.User;
import static spacloud.SpaCloudService.fail;
import static spacloud.SpaCloudService.http;
import static spacloud.SpaCloudService.lc;
import static spacloud.SpaCloudService.obj;
import static spacloud.SpaCloudService.ok;

final class Accounts {

    private Accounts() {
    }

    static void register(SpaCloudService s) {
        s.route("user/signup", 0, r -> signUp(s, r));
        s.route("auth/verify-emailId", 0, r -> verifyEmail(s, r));
        s.route("user/resent-verification-code", 0, r -> resendCode(s, r));
        s.route("auth/login", 0, r -> login(s, r));
        s.route("auth/forgot-password", 0, r -> forgotPassword(s, r));
        s.route("auth/reset-password", 0, r -> resetPassword(s, r));
        s.route("user/social-profile-check", 0, r -> socialCheck(s, r));
        s.route("user/social-login-and-signup", 0, r -> socialSignUp(s, r));
        s.route("user/verify-email-for-facebook", 0, r -> facebookEmail(s, r));
        s.route("admin/get-country-list", 0, r -> ok("Country list", countries()));
        s.route("notification/support-details", 0, r -> ok("Support details", support()));
        s.route("auth/logout", 1, r -> { s.sessions.remove(r.bearer); return ok("Logged out successfully", null); });
        s.route("auth/change-old-password", 1, r -> changePassword(s, r));
        s.route("user/change-email", 1, r -> changeEmail(s, r));
        s.route("user/get-user-profile", 1, r -> ok("User profile", userJson(s, r.user)));
        s.route("user/edit-my-profile", 1, r -> editProfile(s, r));
        s.route("user/delete-user", 1, r -> deleteAccount(s, r));
    }

    /** The user as Login_SignupUserResBean.DataBean (and the profile models) read it. */
    static JsonObject userJson(SpaCloudService s, User u) {
        boolean owner = false, guest = false;
        for (SpaCloudService.Spa spa : s.spas) owner |= spa.ownerId == u.id;
        for (SpaCloudService.Guest g : s.guests) guest |= lc(g.email).equals(lc(u.email)) && g.status.equals("ACCEPTED");
        return obj("userId", u.id, "id", u.id, "firstName", u.firstName, "lastName", u.lastName,
                "emailAddress", u.email, "socialType", u.socialType,
                "spaOwnerStatus", owner ? "SPA_OWNER" : guest ? "SPA_GUEST" : "NOT_SPA_OWNER",
                "spaSetUpEnum", owner || guest ? "SETUPED" : "NOT_SETUPED",
                "tncAccepted", true, "status", u.verified ? "EMAIL_VERIFIED" : "EMAIL_NOT_VERIFIED",
                "oldUserData", oldUserData(s, u));
    }

    /** Spas this user once had here (deleted from the app): OldUsersDataModel, offered again when adding a spa. */
    static JsonArray oldUserData(SpaCloudService s, User u) {
        JsonArray a = new JsonArray();
        for (SpaCloudService.OldSpa o : s.oldSpas) {
            if (!lc(o.email).equals(lc(u.email))) continue;
            a.add(obj("id", o.id, "ownerName", o.ownerName, "email", o.email, "spaSna", o.serial, "hna", o.hna,
                    "sna", o.sna, "vLookUp", "", "dummyNeedToAsk1", "", "dummyNeedToAsk2", "",
                    "activeDate", o.activeDate, "renewalDate", ""));
        }
        return a;
    }

    private static Reply loggedIn(SpaCloudService s, User u, String message) {
        return ok(message, userJson(s, u)).header("authorization", s.newSession(u));
    }

    private static Reply signUp(SpaCloudService s, Req r) {
        String email = r.s("emailAddress"), password = r.s("password");
        if (!email.contains("@")) return fail(400, "Please enter a valid e-mail address");
        if (password.isEmpty()) return fail(400, "Please enter a password");
        if (r.s("firstName").isEmpty()) return fail(400, "Please enter your first name");
        User u = s.userByEmail(email);
        if (u != null && u.verified) return fail(409, "An account with this e-mail address already exists. Please log in.");
        if (u == null) {
            u = new User();
            u.id = s.newId();
            u.email = email;
            s.users.add(u);
        }
        u.password = password;
        u.firstName = r.s("firstName");
        u.lastName = r.s("lastName");
        s.mailCode(email, "Verify your e-mail address");
        return ok("A verification code has been sent to your e-mail address", userJson(s, u));
    }

    private static Reply verifyEmail(SpaCloudService s, Req r) {
        User u = s.userByEmail(r.s("emailAddress"));
        if (u == null) return fail(404, "No account found with this e-mail address");
        if (!s.takeCode(u.email, r.s("verificationCode"))) return fail(400, "Invalid verification code");
        u.verified = true;
        return loggedIn(s, u, "E-mail address verified successfully");
    }

    private static Reply resendCode(SpaCloudService s, Req r) {
        User u = s.userByEmail(r.s("emailAddress"));
        if (u == null) return fail(404, "No account found with this e-mail address");
        if (u.verified) return fail(400, "This e-mail address is already verified");
        s.mailCode(u.email, "Verify your e-mail address");
        return ok("A new verification code has been sent to your e-mail address", null);
    }

    private static Reply login(SpaCloudService s, Req r) {
        User u = s.userByEmail(r.s("emailAddress"));
        if (u == null) return fail(404, "No account found with this e-mail address");
        if (u.password == null || !u.password.equals(r.s("password"))) return fail(400, "Invalid e-mail address or password");
        if (!u.verified) {
            s.mailCode(u.email, "Verify your e-mail address");
            return ok("Please verify your e-mail address", userJson(s, u));
        }
        return loggedIn(s, u, "Logged in successfully");
    }

    /** Without a code it mails one; with the mailed code it answers with a reset token in the authorization header. */
    private static Reply forgotPassword(SpaCloudService s, Req r) {
        User u = s.userByEmail(r.s("emailAddress"));
        if (u == null) return fail(404, "No account found with this e-mail address");
        String code = r.s("verificationCode");
        if (code.isEmpty()) {
            s.mailCode(u.email, "Reset your password");
            return ok("A verification code has been sent to your e-mail address", null);
        }
        if (!s.takeCode(u.email, code)) return fail(400, "Invalid verification code");
        String token = s.randomToken();
        s.resetTokens.put(token, u.id);
        return ok("Verification code accepted", null).header("authorization", token);
    }

    private static Reply resetPassword(SpaCloudService s, Req r) {
        Long uid = r.bearer == null ? null : s.resetTokens.get(r.bearer);
        User u = uid == null ? null : s.userById(uid);
        if (u == null) return http(401, "This password reset request has expired. Please start again.");
        if (r.s("password").isEmpty()) return fail(400, "Please enter a password");
        u.password = r.s("password");
        u.verified = true; // the code reached this mailbox
        s.resetTokens.remove(r.bearer);
        return ok("Your password has been reset successfully", null);
    }

    private static Reply changePassword(SpaCloudService s, Req r) {
        String newPassword = r.s("newPassword");
        if (r.user.password != null && !r.user.password.equals(r.s("oldPassword"))) return fail(400, "Your current password is incorrect");
        if (newPassword.isEmpty()) return fail(400, "Please enter a new password");
        r.user.password = newPassword;
        return ok("Password changed successfully", null);
    }

    private static Reply changeEmail(SpaCloudService s, Req r) {
        String email = r.s("emailAddress");
        if (!email.contains("@")) return fail(400, "Please enter a valid e-mail address");
        if (lc(email).equals(lc(r.user.email))) return fail(400, "This is already your e-mail address");
        if (s.userByEmail(email) != null) return fail(409, "This e-mail address is already in use");
        String old = lc(r.user.email);
        for (SpaCloudService.Guest g : s.guests) if (lc(g.email).equals(old)) g.email = email;
        for (SpaCloudService.Transfer t : s.transfers) if (lc(t.email).equals(old)) t.email = email;
        for (SpaCloudService.Note n : s.notes) if (lc(n.toEmail).equals(old)) n.toEmail = email;
        for (SpaCloudService.OldSpa o : s.oldSpas) if (lc(o.email).equals(old)) o.email = email;
        r.user.email = email;
        s.mail(email, "E-mail address changed", "Your Daldalio account now uses this e-mail address");
        return ok("E-mail address changed successfully. Please log in again.", userJson(s, r.user));
    }

    private static Reply editProfile(SpaCloudService s, Req r) {
        if (r.s("firstName").isEmpty()) return fail(400, "Please enter your first name");
        r.user.firstName = r.s("firstName");
        r.user.lastName = r.s("lastName");
        return ok("Profile updated successfully", userJson(s, r.user));
    }

    private static Reply deleteAccount(SpaCloudService s, Req r) {
        User u = r.user;
        for (Iterator<SpaCloudService.Spa> it = s.spas.iterator(); it.hasNext(); ) {
            SpaCloudService.Spa spa = it.next();
            if (spa.ownerId == u.id) {
                Spas.forgetSpa(s, spa);
                it.remove();
            }
        }
        s.guests.removeIf(g -> lc(g.email).equals(lc(u.email)));
        s.transfers.removeIf(t -> lc(t.email).equals(lc(u.email)));
        s.notes.removeIf(n -> lc(n.toEmail).equals(lc(u.email)));
        s.oldSpas.removeIf(o -> lc(o.email).equals(lc(u.email)));
        s.sessions.values().removeIf(id -> id == u.id);
        s.users.remove(u);
        return ok("Your account has been deleted", null);
    }

    /** 200 and a session for a known social account (or a known e-mail), 201 without data when details are missing. */
    private static Reply socialCheck(SpaCloudService s, Req r) {
        User u = socialUser(s, r);
        if (u == null) {
            if (!r.s("emailAddress").contains("@") || r.s("firstName").isEmpty() || r.s("lastName").isEmpty()) {
                return new Reply(obj("statusCode", 201, "message", "Please complete your profile", "data", null));
            }
            u = newSocialUser(s, r);
        }
        return loggedIn(s, u, "Logged in successfully");
    }

    private static Reply socialSignUp(SpaCloudService s, Req r) {
        if (!r.s("emailAddress").contains("@")) return fail(400, "Please enter a valid e-mail address");
        if (r.s("firstName").isEmpty()) return fail(400, "Please enter your first name");
        User u = socialUser(s, r);
        if (u == null) u = newSocialUser(s, r);
        u.firstName = r.s("firstName");
        u.lastName = r.s("lastName");
        return loggedIn(s, u, "Signed up successfully");
    }

    private static User socialUser(SpaCloudService s, Req r) {
        for (User u : s.users) {
            if (u.socialId != null && u.socialId.equals(r.s("socialId")) && u.socialType.equalsIgnoreCase(r.s("socialType"))) return u;
        }
        User u = r.s("emailAddress").isEmpty() ? null : s.userByEmail(r.s("emailAddress"));
        if (u != null) { // the provider vouches for the address: link the accounts
            u.socialType = r.s("socialType");
            u.socialId = r.s("socialId");
            u.verified = true;
        }
        return u;
    }

    private static User newSocialUser(SpaCloudService s, Req r) {
        User u = new User();
        u.id = s.newId();
        u.email = r.s("emailAddress");
        u.firstName = r.s("firstName");
        u.lastName = r.s("lastName");
        u.socialType = r.s("socialType").isEmpty() ? "GOOGLE" : r.s("socialType");
        u.socialId = r.s("socialId");
        u.verified = true;
        s.users.add(u);
        return u;
    }

    /** Without a code it mails one to the typed address; with the code it confirms the address. */
    private static Reply facebookEmail(SpaCloudService s, Req r) {
        String email = r.s("emailAddress");
        if (!email.contains("@")) return fail(400, "Please enter a valid e-mail address");
        if (r.s("verificationCode").isEmpty()) {
            s.mailCode(email, "Verify your e-mail address");
            return ok("A verification code has been sent to your e-mail address", null);
        }
        if (!s.takeCode(email, r.s("verificationCode"))) return fail(400, "Invalid verification code");
        return ok("E-mail address verified successfully", null);
    }

    private static JsonArray countries() {
        String[][] list = {{"US", "United States"}, {"CA", "Canada"}, {"AU", "Australia"}, {"DE", "Germany"},
                {"FR", "France"}, {"GB", "United Kingdom"}, {"NZ", "New Zealand"}};
        JsonArray a = new JsonArray();
        for (int i = 0; i < list.length; i++) a.add(obj("id", i + 1, "countryCode", list[i][0], "countryName", list[i][1]));
        return a;
    }

    private static JsonArray support() {
        JsonArray a = new JsonArray();
        a.add(obj("id", 1, "supportType", "TERMS_AND_CONDITIONS", "link", "https://www.spamaker.example/terms-of-use", "phoneNo", null, "emailId", null));
        a.add(obj("id", 2, "supportType", "PRIVACY_POLICY", "link", "https://www.spamaker.example/privacy-policy", "phoneNo", null, "emailId", null));
        a.add(obj("id", 3, "supportType", "SPA_OWNERS_MANUAL", "link", "https://www.spamaker.example/owners-manual", "phoneNo", null, "emailId", null));
        a.add(obj("id", 4, "supportType", "CONTACT_MY_SPA_DEALER", "link", "https://www.spamaker.example/find-a-dealer", "phoneNo", null, "emailId", null));
        a.add(obj("id", 5, "supportType", "APP_USER_GUIDE", "link", "https://www.spamaker.example/app-user-guide", "phoneNo", null, "emailId", null));
        a.add(obj("id", 6, "supportType", "APP_SUPPORT", "link", null, "phoneNo", "+1-555-0100", "emailId", "appsupport@spamaker.example"));
        a.add(obj("id", 7, "supportType", "SPA_SUPPORT", "link", null, "phoneNo", "+1-555-0101", "emailId", "spasupport@spamaker.example"));
        return a;
    }
}
