/*
 * Integration tests of the password-change service in its three view modes, of user registration
 * and update by an administrator, and of the Lite credential maintenance. change builds the
 * request for one view mode and returns its result node; refusal wraps it for an ordinary change
 * that must fail and returns the first message. The policy test inserts its own policy row and
 * deletes it in a finally block, so the other tests keep the seeded policy. The other tests create
 * or alter users and their B_USER_AUTH rows and then prove the outcome by logging in.
 */
package com.torrelor.base.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * The password change (self, first login, by an administrator), the user management and the Lite credential admin.
 */
class PasswordAndUsersIT extends ItSupport {

    /**
     * The JSON is built by concatenation, so values must not contain quotes or backslashes; en-US
     * selects English messages and the item codes name the screen's fields.
     */
    private JsonNode change(String viewMode, String userCd, String oldPassword, String newPassword, String reEnter,
            String passwordReset) throws Exception {
        return postJson("/resources/base/login/PasswordChange/change", "{\"input\":{\"userCd\":\"" + userCd + "\",\"oldPassword\":\""
                + oldPassword + "\",\"newPassword\":\"" + newPassword + "\",\"newPasswordReEnter\":\"" + reEnter
                + "\",\"passwordReset\":\"" + passwordReset + "\",\"viewMode\":\"" + viewMode
                + "\",\"screenCd\":\"PasswordChange\",\"cultureCd\":\"en-US\",\"oldPasswordItemCd\":\"oldPassword\","
                + "\"newPasswordItemCd\":\"newPassword\",\"newPasswordReEnterItemCd\":\"newPasswordReEnter\"}}").get("result");
    }

    /**
     * The new password is sent twice, so only the old-password or policy checks can refuse it;
     * processStatus false is asserted before the first message is returned.
     */
    private String refusal(String userCd, String oldPassword, String newPassword) throws Exception {
        JsonNode result = change("PASSWORD_CHANGE", userCd, oldPassword, newPassword, newPassword, "0");
        assertFalse(result.get("processStatus").asBoolean());
        return result.at("/processMessageNms/0").asText();
    }

    @Test
    void aPasswordChangeKeepsEachPolicyRuleAndWrongOldPasswordsLockOut() throws Exception {
        // the newest policy row is the one in force
        update("insert into B_PASSWORD_POLICY (PASSWORD_POLICY_ID, FIRST_CHANGE_CONTROL, MAX_AGE, MAX_FAILURE, MIN_LENGTH,"
                + " MIN_ALPHA, MIN_LOWER_CASE, MIN_UPPER_CASE, MIN_NUMBERS, MIN_SYMBOL) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                4001, "11", 90, 3, 8, 4, 2, 1, 1, 1);
        try {
            // The two new values differ only in the last character, enough to raise the re-entry
            // mismatch.
            assertEquals("Password change error mismatch new and re enter.",
                    change("PASSWORD_CHANGE", "pwchange", "pwchange", "abcdEF1!", "abcdEF1?", "0").at("/processMessageNms/0").asText());
            assertEquals("Password change error same password new and old.", refusal("pwchange", "pwchange", "pwchange"));
            // The inserted policy asks for 8 characters, 4 letters, 2 lowercase, 1 uppercase, 1
            // digit and 1 symbol; aB1! has 4 characters and fails on length.
            assertEquals("Password change error min length.", refusal("pwchange", "pwchange", "aB1!"));
            // 123456!a has 8 characters but only one letter against the 4 required.
            assertEquals("Password change error min alpha.", refusal("pwchange", "pwchange", "123456!a"));
            // ABCD123! has four letters, none of them lowercase.
            assertEquals("Password change error min lower case.", refusal("pwchange", "pwchange", "ABCD123!"));
            assertEquals("Password change error min upper case.", refusal("pwchange", "pwchange", "abcd123!"));
            assertEquals("Password change error min numbers.", refusal("pwchange", "pwchange", "abcdEFG!"));
            assertEquals("Password change error min symbol.", refusal("pwchange", "pwchange", "abcdEF12"));
            // abcdEF1! meets each rule: 8 characters, 6 letters, 4 lowercase, 2 uppercase, 1 digit
            // and 1 symbol.
            JsonNode changed = change("PASSWORD_CHANGE", "pwchange", "pwchange", "abcdEF1!", "abcdEF1!", "0");
            assertEquals("SUCCESS", changed.get("passwordChangeResultStatus").asText(), changed.toString());
            assertEquals("SUCCESS", login("pwchange", "abcdEF1!").at("/result/userAuthResultStatus").asText());

            // A wrong old password counts as a failure; with MAX_FAILURE 3 the third one returns
            // BECAME_LOCKOUT.
            assertEquals("PASSWORD_MISMATCH", change("PASSWORD_CHANGE", "pwchange", "x", "xyzwEF1!", "xyzwEF1!", "0")
                    .get("passwordChangeResultStatus").asText());
            change("PASSWORD_CHANGE", "pwchange", "x", "xyzwEF1!", "xyzwEF1!", "0");
            JsonNode third = change("PASSWORD_CHANGE", "pwchange", "x", "xyzwEF1!", "xyzwEF1!", "0");
            assertEquals("BECAME_LOCKOUT", third.get("passwordChangeResultStatus").asText());
            // Once locked, even the right old password is refused, and so is the login.
            assertEquals("Password change error lockout.", refusal("pwchange", "abcdEF1!", "xyzwEF1!"));
            assertEquals("LOCKOUT", login("pwchange", "abcdEF1!").at("/result/userAuthResultStatus").asText());
        } finally {
            update("delete from B_PASSWORD_POLICY where PASSWORD_POLICY_ID = ?", 4001);
        }
    }

    @Test
    void anAdministratorCreatesAUserWhoSetsHisPasswordAtTheFirstLogin() throws Exception {
        loginAsAdmin();
        // registerNewPreCheck refuses an existing user code and confirms a new one with status 1.
        JsonNode duplicate = postJson("/resources/master/userMgt/registerNewPreCheck", "{\"input\":{\"userCd\":\"admin\"}}");
        assertEquals("userEditErrorAlreadyRegistered", duplicate.at("/status/messageCode").asText());
        JsonNode confirm = postJson("/resources/master/userMgt/registerNewPreCheck", "{\"input\":{\"userCd\":\"newuser\"}}");
        assertEquals(1, confirm.at("/status/statusCode").asInt());
        // The last placeholder is raw JSON appended after the role group code, empty for the
        // registration and delFlg for the update.
        String input = "{\"userCd\":\"newuser\",\"userNm\":\"%s\",\"cultureCd\":\"en-US\",\"roleGrpCd\":\"%s\"%s}";
        JsonNode user = postJson("/resources/master/userMgt/registerNew", "{\"input\":" + String.format(input, "New user", "USER", "") + "}")
                .at("/result/bUserDto");
        // cultureCd en-US is stored as culture ID 2.
        assertEquals(2, user.get("cultureId").asInt());
        long userId = user.get("userId").asLong();
        JsonNode forUpdate = getJson("/resources/master/userMgt/initForUpdate?userId=" + userId).at("/data/bUserDto");
        // The update posts the edited input together with the loaded bUserDto; role group ADMIN
        // resolves to ID 1.
        JsonNode updated = postJson("/resources/master/userMgt/registerUpd", "{\"input\":" + String.format(input, "Renamed", "ADMIN", ",\"delFlg\":\"0\"")
                + ",\"data\":{\"bUserDto\":" + forUpdate + "}}").at("/data/bUserDto");
        assertEquals("Renamed", updated.get("userNm").asText());
        assertEquals(1, updated.get("roleGrpId").asInt());

        // the credentials: a fresh auth row, then the password the administrator sets, to be changed at the first login
        postJson("/resources/base/master/liteLoginPwdMgt/registerCopy", "{\"input\":{\"userCd\":\"newuser\",\"passwordReset\":\"1\","
                + "\"lockout\":\"1\",\"availableStartDateYmd\":\"20000101\",\"availableStartTime\":\"00:00:00\","
                + "\"availableEndDateYmd\":\"20991231\",\"availableEndTime\":\"23:59:59\",\"userAuth\":{}}}");
        // Though lockout 1 was sent, the created auth row holds LOCKOUT 0 and PASSWORD_RESET 1.
        assertEquals(List.of(List.of("0", "1")), query("select LOCKOUT, PASSWORD_RESET from B_USER_AUTH where USER_ID = ?", userId));
        JsonNode display = getJson("/resources/base/login/PasswordChange/loadDisplay?input=" + enc("{\"viewMode\":\"PASSWORD_CHANGE_BY_MGT\","
                + "\"cultureCd\":\"en-US\",\"screenCd\":\"PasswordChange\",\"itemCds\":[\"newPassword\"]}")).get("result");
        assertEquals("New password", display.at("/itemDisplayNames/newPassword").asText());
        assertEquals("1", display.get("passwordReset").asText());
        assertFalse(display.get("passwordRestChangeable").asBoolean());
        // A fresh PasswordAndUsersIT is a second client that has not logged in, and its change is
        // refused.
        assertFalse(new PasswordAndUsersIT().change("PASSWORD_CHANGE_BY_MGT", "newuser", "", "given0", "given0", "0")
                .get("processStatus").asBoolean(), "a client without a login sets no password");
        // The administrator's client sets given1 with passwordReset 1, so the next login by this
        // user is a first login.
        assertEquals("SUCCESS", change("PASSWORD_CHANGE_BY_MGT", "newuser", "", "given1", "given1", "1").get("passwordChangeResultStatus").asText());

        assertEquals("FIRST_LOGIN", login("newuser", "given1").at("/result/userAuthResultStatus").asText());
        // The first-login mode checks the old password given1 before replacing it, and only then
        // does a normal login succeed.
        assertEquals("SUCCESS", change("FIRST_LOGIN", "newuser", "given1", "chosen1", "chosen1", "0").get("passwordChangeResultStatus").asText());
        assertEquals("SUCCESS", login("newuser", "chosen1").at("/result/userAuthResultStatus").asText());
    }

    @Test
    void theCredentialAdminCreatesTheAuthRowAndUnlocks() throws Exception {
        loginAsAdmin();
        JsonNode init = getJson("/resources/base/master/liteLoginPwdMgt/init?userId=4007").get("data");
        assertEquals("noauth", init.at("/user/userCd").asText());
        assertEquals("", init.at("/userAuth/password").asText());
        assertEquals("", init.at("/userAuth/salt").asText());
        // The answer shows empty password and salt, yet afterwards a B_USER_AUTH row for 4007 with
        // a non-empty salt exists, so init created it.
        assertEquals(1, query("select 1 from B_USER_AUTH where USER_ID = ? and SALT <> ?", 4007, "").size());

        // The start date and the userAuth node are placeholders; userAuth is posted back as init
        // loaded it.
        String input = "{\"input\":{\"userCd\":\"lockedout\",\"screenCd\":\"LiteLoginPwdMgt\",\"passwordReset\":\"0\",\"lockout\":\"0\","
                + "\"availableStartDateYmd\":\"%s\",\"availableStartTime\":\"00:00:00\",\"availableEndDateYmd\":\"20991231\","
                + "\"availableEndTime\":\"00:00:00\",\"userAuth\":%s}}";
        JsonNode locked = getJson("/resources/base/master/liteLoginPwdMgt/init?userId=4006").at("/data/userAuth");
        // A start date after the end date is refused at the pre-check, with the end-date label as
        // the replacement value.
        JsonNode disorder = postJson("/resources/base/master/liteLoginPwdMgt/registerPreCheck", String.format(input, "21000101", locked));
        assertEquals("passwordChangeErrorAvailableDateContext", disorder.at("/status/messageCode").asText());
        assertEquals("利用可能日（終了日）", disorder.at("/status/messageReplaceValue/0").asText());
        JsonNode registered = postJson("/resources/base/master/liteLoginPwdMgt/register", String.format(input, "20000101", locked));
        assertEquals("updateProcessNormalEndInformation", registered.at("/status/messageCode").asText());
        // Register with lockout 0 set LOCKOUT and the failure count to 0 and cleared LOCKOUT_DATE,
        // and the PASSWORD column reads lockedout.
        assertEquals(List.of(List.of("0", "0", "lockedout")),
                query("select LOCKOUT, FAILED_LOGIN_ATTEMPTS, PASSWORD from B_USER_AUTH where USER_ID = ? and LOCKOUT_DATE is null", 4006));
        assertTrue(login("lockedout", "lockedout").at("/result/processStatus").asBoolean());
    }
}
