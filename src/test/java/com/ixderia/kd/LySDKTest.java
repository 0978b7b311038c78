/*
 * Drives LySDK through Robolectric as the Android system and Unity would, and checks each outcome
 * only through the log that ShadowLog records: "Unity" holds what Unity receives, "MiCommplatform"
 * the Xiaomi calls, "SGServer" the order events, "SGDebug" the SDK trace, and "ReYunGame" and
 * "Tracking" the trackers. Static fields such as MiCommplatform.nextLoginCode, nextPayCode and
 * nextExitCode are set before a call to choose the Xiaomi answer. Most tests begin with start(),
 * whose login yields the first two Unity messages. The last tests call SGProxy and
 * ApplicationProxy directly, feeding them a listener or params of their own.
 */
package com.ixderia.kd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.view.KeyEvent;

import com.ixderia.reyun.SGReyunSDK;
import com.ixderia.sgsdkproject.sgtool.AmountUtils;
import com.ixnora.bridge.ApplicationProxy;
import com.reyun.sdk.ReYunGame;
import com.soul.sdk.SGProxy;
import com.soul.sdk.plugin.user.IUserListener;
import com.soul.sdk.plugin.user.UserInfos;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** GameApplication and LySDK as Android and Unity call them, then the rules that they rest on. */
@RunWith(RobolectricTestRunner.class)
public class LySDKTest {
    /**
     * Pay data with a product id only, so the order takes the default price 600 and the name "60
     * Gems", which the pay test checks.
     */
    private static final String GEM60 = "{\"productId\":\"gem60\"}";

    /**
     * Every message logged under the tag, oldest first.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * The newest message under the tag; with none, get(-1) throws IndexOutOfBoundsException and
     * fails the test.
     */
    private static String last(String tag) {
        List<String> messages = logs(tag);
        return messages.get(messages.size() - 1);
    }

    /**
     * The call name of each message, such as "miAppExit" from "miAppExit code=10001", so calls can
     * be counted whatever their arguments.
     */
    private static List<String> firstWords(String tag) {
        List<String> words = new ArrayList<>();
        for (String message : logs(tag)) {
            words.add(message.split(" ")[0]);
        }
        return words;
    }

    /**
     * setup() runs create, start, postCreate, resume and visible, so by the time this returns the
     * game has already sent its channel and logged in.
     */
    private static LySDK start() {
        return Robolectric.buildActivity(LySDK.class).setup().get();
    }

    @Test
    public void appStartInitsXiaomiWithTheParams() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof GameApplication);
        // Only one Xiaomi call is logged by then: the init from the Application's creation, with
        // the placeholder params.
        assertEquals(Arrays.asList("Init appId=mi-appid-placeholder appKey=mi-appkey-placeholder"), logs("MiCommplatform"));
    }

    @Test
    public void gameStartSendsTheChannelAndLogsIn() {
        LySDK game = start();
        List<String> unity = logs("Unity");
        // Unity gets the channel before the login; the login message is the user id, then 36 hex
        // digits and hyphens, then the channel.
        assertEquals("Main.SendChannelID(xiaomi)", unity.get(0));
        assertTrue(unity.get(1).matches("Main\\.OnLoginSuccess\\(\\d+:[-0-9a-f]{36}:xiaomi\\)"));
        // SGProxy.init picks sensor landscape only when its landscape flag is on, so the game set
        // that flag before init.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, game.getRequestedOrientation());
    }

    @Test
    public void loginAndLoginOutReachUnityAndAFailureLogsInAgain() {
        LySDK game = start();
        game.Login();
        // The code steers only the next Xiaomi login. LoginOut's login fails with -12, which
        // reaches the game as SG code 204, and the game then logs in again. That gives four
        // miLogin calls after the Init at index 0.
        MiCommplatform.nextLoginCode = -12;
        game.LoginOut();
        assertEquals(Arrays.asList("miLogin", "miLogin", "miLogin", "miLogin"), firstWords("MiCommplatform").subList(1, 5));
        assertTrue(logs("SGDebug").contains("登录失败login failed: 204"));
        List<String> unity = logs("Unity");
        // Four Unity messages: the channel, start's login, Login's login, and the login after the
        // retry. The failure itself sends Unity nothing, and the new login message differs from
        // the one before it.
        assertEquals(4, unity.size());
        assertTrue(unity.get(3).startsWith("Main.OnLoginSuccess("));
        assertFalse(unity.get(2).equals(unity.get(3)));
    }

    @Test
    public void payTakesPayDataDefaultsAndTheUnpaidAnswerFails() {
        LySDK game = start();
        game.Pay(GEM60);
        assertEquals("Main.OnPayFail(302:支付失败)", last("Unity"));
        // With the default pay answer -18003, Unity gets 302. The amount is the 600 fen price in
        // yuan, and the product code takes a "kd_" prefix.
        assertTrue(last("MiCommplatform").matches("miUniPay cpOrderId=\\w{32} productCode=kd_gem60 amount=6 count=1 code=-18003"));
        List<String> server = logs("SGServer");
        // The second-to-last server entry is the order placed with status 0, which the server
        // accepted; the last entry reports the failure as status 2.
        String order = server.get(server.size() - 2);
        for (String field : new String[] {"status=0", "price=600", "productName=60 Gems", "payType=xiaomi",
                "notifyUrl=http://localhost/sg/pay/notify/xiaomi/kd", "accepted=true"}) {
            assertTrue(order, order.contains(field));
        }
        assertTrue(last("SGServer").contains("status=2"));
    }

    @Test
    public void roleGameAndPayReportsReachBothTrackers() {
        LySDK game = start();
        game.CreateRole("{\"accountId\":\"100001\",\"serverId\":\"s1\",\"roleName\":\"Hero\"}");
        game.EnterGame("{\"accountId\":\"100001\",\"serverId\":\"s1\",\"roleName\":\"Hero\",\"level\":\"3\"}");
        game.PaySuccess("{\"transactionId\":\"t1\",\"currencyAmount\":\"6\",\"virtualCoinAmount\":\"60\",\"iapName\":\"gem60\",\"level\":\"3\"}");
        // Both trackers were initialised with their placeholder keys and the xiaomi channel;
        // fields print in argument order, and floats print as 6.0.
        String game_ = " key=reyun-game-appid-placeholder channel=xiaomi ";
        String tracking = " key=reyun-tracking-appkey-placeholder channel=xiaomi ";
        // The game fills the fields the JSON lacks: account type "registered", gender O, age "-1",
        // payment type "ixderia", currency CNY and an item count of 1.
        assertEquals(Arrays.asList("register" + game_ + "[100001, registered, O, -1, s1, Hero]",
                "login" + game_ + "[100001, 3, s1, Hero, O, -1]",
                "payment" + game_ + "[t1, ixderia, CNY, 6.0, 60.0, gem60, 1, 3]"), logs("ReYunGame"));
        assertEquals(Arrays.asList("register" + tracking + "[100001]", "loginSuccess" + tracking + "[100001]",
                "payment" + tracking + "[t1, ixderia, CNY, 6.0]"), logs("Tracking"));
    }

    @Test
    public void backKeyAfterLoginConfirmsTheExitAndExitGameFinishes() {
        LySDK game = start();
        // Once the user is logged in, the back key asks Xiaomi to confirm the exit, and the
        // default answer 10001 finishes the activity.
        game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("miAppExit code=10001", last("MiCommplatform"));
        assertTrue(game.isFinishing());

        LySDK other = start();
        // For ExitGame the test checks only that the activity finishes.
        other.ExitGame();
        assertTrue(other.isFinishing());
    }

    @Test
    public void lifecycleReachesTheSdkAndTheChannelThenReyunStops() {
        ActivityController<LySDK> controller = Robolectric.buildActivity(LySDK.class).setup();
        // newIntent, the result with request code 7 and onBackPressed reach SGProxy, which logs
        // them; resume, pause and destroy reach the channel as well.
        controller.newIntent(new Intent());
        shadowOf(controller.get()).callOnActivityResult(7, Activity.RESULT_OK, null);
        controller.pause().stop().restart();
        controller.get().onBackPressed();
        // This call, made before destroy, is reported. After destroy the trackers have exited, so
        // the second call logs nothing and ReYunGame holds one entry.
        SGReyunSDK.setEconomy("gold", 1, 1f);
        controller.stop().destroy();
        SGReyunSDK.setEconomy("gold", 1, 1f);
        List<String> sdk = logs("SGDebug");
        for (String call : new String[] {"SGProxy: onStart", "SGProxy: onResume", "ChannelSdk: onResume",
                "SGProxy: onActivityResult 7 -1", "SGProxy: onPause", "ChannelSdk: onPause", "SGProxy: onStop",
                "SGProxy: onRestart", "SGProxy: onBackPressed", "SGProxy: onDestroy", "ChannelSdk: onDestroy"}) {
            assertTrue(call, sdk.contains(call));
        }
        // An empty Intent prints as "Intent {  }".
        assertTrue(sdk.contains("SGProxy: onNewIntent Intent {  }"));
        assertEquals(1, logs("ReYunGame").size());
    }

    @Test
    public void reyunCallsReachTheTrackersTheirCommentsName() {
        start();
        // paymentStart, economy and quest land only in ReYunGame, and order only in Tracking.
        // event lands in both, but only ReYunGame logs its map.
        SGReyunSDK.setPaymentStart("t1", "ixderia", "CNY", 6f, 60f, "gem60", 1);
        SGReyunSDK.setEconomy("gold", 2, 1.5f);
        SGReyunSDK.setQuest("q1", ReYunGame.QuestStatus.done, "main");
        SGReyunSDK.setEvent("e1", Collections.singletonMap("k", "v"));
        SGReyunSDK.setOrder("t1", "CNY", 6f);
        assertEquals(Arrays.asList("paymentStart", "economy", "quest", "event"), firstWords("ReYunGame"));
        assertTrue(last("ReYunGame").endsWith("[e1, {k=v}]"));
        assertEquals(Arrays.asList("event", "order"), firstWords("Tracking"));
        assertTrue(logs("Tracking").get(0).endsWith("[e1]"));
    }

    @Test
    public void loginCodesMapToSgCodesAndTheNicknameReachesUserInfos() {
        LySDK game = start();
        final List<String> results = new ArrayList<>();
        IUserListener recorder = new IUserListener() {
            public void onLogout(boolean pIsLogout) {
            }

            public void onLoginSuccess(UserInfos pUserInfos, Map<String, String> pParams) {
                results.add(pUserInfos.getUserId() + " " + pUserInfos.getNickName());
            }

            public void onLoginFail(int pErrorCode, String pErrorMsg, Map<String, String> pParams) {
                results.add(String.valueOf(pErrorCode));
            }
        };
        // Each init replaces the game's listener with the recorder and logs in with the code set.
        // Code 0 succeeds with a "mi_" nickname, and -12 gives 204. Two of the other three codes
        // give 202, and the remaining one calls neither callback, so there are four results.
        for (int code : new int[] {0, -12, -102, -18006, -1}) {
            MiCommplatform.nextLoginCode = code;
            SGProxy.getInstance().init(game, recorder);
        }
        assertEquals(4, results.size());
        assertTrue(results.get(0), results.get(0).matches("\\d+ mi_\\d+"));
        assertEquals(Arrays.asList("204", "202", "202"), results.subList(1, 4));
    }

    @Test
    public void payBeforeLoginFailsWith303AndStartsTheLogin() {
        // With -18006 the start-up login sends Unity no login message, so Pay fails with 303 and
        // starts a new login, which succeeds.
        MiCommplatform.nextLoginCode = -18006;
        LySDK game = start();
        game.Pay(GEM60);
        List<String> unity = logs("Unity");
        assertEquals("Main.OnPayFail(303:支付取消)", unity.get(1));
        assertTrue(unity.get(2).startsWith("Main.OnLoginSuccess("));
        assertFalse(firstWords("MiCommplatform").contains("miUniPay"));
    }

    @Test
    public void givenPriceAndNameAreKeptAndAYuanFractionPaysZero() {
        LySDK game = start();
        game.Pay("{\"productId\":\"gem60\",\"productName\":\"Gems\",\"price\":\"650\"}");
        // Index 1 is this order; the given price 650 and name replace the defaults.
        String order = logs("SGServer").get(1);
        assertTrue(order, order.contains("price=650") && order.contains("productName=Gems"));
        // 650 fen is 6.5 yuan, and the whole-yuan amount sent to Xiaomi comes out as 0.
        assertTrue(last("MiCommplatform").contains(" amount=0 "));
        assertEquals("6", AmountUtils.changeF2Y("600"));
        assertEquals("6.5", AmountUtils.changeF2Y("650"));
        assertEquals("0.01", AmountUtils.changeF2Y("1"));
    }

    @Test
    public void serverDeliveryPaysOnlyAfterTheOrderIsAccepted() {
        LySDK game = start();
        // An empty product id makes the server reject the order. While the channel waits for
        // server delivery, Unity gets the order-failure message and Xiaomi is never asked.
        game.Pay("{\"productId\":\"\"}");
        assertEquals("Main.OnPayFail(302:支付下单失败)", last("Unity"));
        assertFalse(firstWords("MiCommplatform").contains("miUniPay"));

        // With the flag off the rejection is ignored, and Xiaomi's default answer -18003 gives the
        // plain pay failure.
        SGProxy.getInstance().getChannelSdk().isServerNotifyDeliverGoods = false;
        game.Pay("{\"productId\":\"\"}");
        assertEquals("Main.OnPayFail(302:支付失败)", last("Unity"));
    }

    @Test
    public void payCodesGiveTheirCallbackAndEvent() {
        LySDK game = start();
        // Code 0 pays: Unity gets the cpOrderId that was sent to Xiaomi, and the server gets
        // status 1.
        MiCommplatform.nextPayCode = 0;
        game.Pay(GEM60);
        Matcher order = Pattern.compile("cpOrderId=(\\w+)").matcher(last("MiCommplatform"));
        assertTrue(order.find());
        assertEquals("Main.OnPaySuccess(" + order.group(1) + ")", last("Unity"));
        assertTrue(last("SGServer").contains("status=1"));

        // For each failing code, the test gives its Unity message and server status: cancel
        // (-18004) and already-bought (-18005) give 3, and -1 gives 2.
        Object[][] failures = {{-18004, "支付取消", "status=3"}, {-18005, "已购买过，无需购买，可直接使用", "status=3"},
                {-1, "支付失败", "status=2"}};
        for (Object[] failure : failures) {
            MiCommplatform.nextPayCode = (Integer) failure[0];
            game.Pay(GEM60);
            assertEquals("Main.OnPayFail(302:" + failure[1] + ")", last("Unity"));
            assertTrue(last("SGServer").contains((String) failure[2]));
        }

        int messages = logs("Unity").size();
        // -18006 sends Unity nothing, and the last server entry stays the order's status 0.
        MiCommplatform.nextPayCode = -18006;
        game.Pay(GEM60);
        assertEquals(messages, logs("Unity").size());
        assertTrue(last("SGServer").contains("status=0"));
    }

    @Test
    public void exitWithoutLoginOrConfirmationGoesToUnity() {
        MiCommplatform.nextLoginCode = -18006;
        LySDK game = start();
        // Without a login, exit skips the Xiaomi dialog and hands the exit to Unity.
        game.exit(game);
        assertEquals("Main.Exit()", last("Unity"));
        assertFalse(firstWords("MiCommplatform").contains("miAppExit"));

        game.Login();
        // 10002 declines the exit: the dialog is logged, Unity gets nothing new, and the activity
        // stays open.
        MiCommplatform.nextExitCode = 10002;
        game.exit(game);
        assertEquals("miAppExit code=10002", last("MiCommplatform"));
        assertTrue(last("Unity").startsWith("Main.OnLoginSuccess("));
        assertFalse(game.isFinishing());
    }

    @Test
    public void badJsonIsSwallowed() {
        LySDK game = start();
        // Unparsable JSON, a missing field and a non-numeric level each end the call silently,
        // with no report and no Unity message beyond start's two.
        game.CreateRole("{");
        game.CreateRole("{\"accountId\":\"1\"}");
        game.EnterGame("{\"accountId\":\"1\",\"serverId\":\"s1\",\"roleName\":\"Hero\",\"level\":\"x\"}");
        game.PaySuccess("{}");
        game.Pay("not json");
        assertTrue(logs("ReYunGame").isEmpty());
        assertTrue(logs("Tracking").isEmpty());
        assertEquals(2, logs("Unity").size());
    }

    @Test
    public void xiaomiParamsFallBackToChannelAndNeedAppidAndAppkey() throws Exception {
        // Without a "xiaomi" block, the appid and appkey of the "channel" block are used.
        init("{\"channel\":{\"appid\":\"c1\",\"appkey\":\"k1\"}}");
        assertEquals("Init appId=c1 appKey=k1", last("MiCommplatform"));
        // With no block, no init is logged. An empty appid in the "xiaomi" block is not filled
        // from "channel"; it logs the error instead, leaving two inits in all (start-up and c1).
        init("{}");
        init("{\"xiaomi\":{\"appid\":\"\",\"appkey\":\"k1\"},\"channel\":{\"appid\":\"c1\",\"appkey\":\"k1\"}}");
        assertEquals(2, logs("MiCommplatform").size());
        assertEquals("ApplicationProxy: pApplication、appid and appkey cannot be empty !", last("SGDebug"));
    }

    private static void init(String params) throws Exception {
        // A mocked AssetManager returns the params for the params file. The Application is never
        // attached, and ApplicationProxy is called directly rather than through SGApplication.
        final AssetManager assets = mock(AssetManager.class);
        when(assets.open("sg_sdk_params.json")).thenReturn(new ByteArrayInputStream(params.getBytes("UTF-8")));
        new ApplicationProxy().onProxyCreate(new Application() {
            @Override
            public AssetManager getAssets() {
                return assets;
            }
        });
    }
}
