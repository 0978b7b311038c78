/*
 * Unity activity that bridges the game's scripts to the SG platform SDK and to Reyun analytics.
 * onCreate stores the static instance, sends the manifest channel to Unity, initialises Reyun,
 * then configures and initialises SGProxy with a login listener. Unity calls the public methods
 * such as Login, Pay, CreateRole, EnterGame, PaySuccess and ExitGame, most of them with JSON
 * strings. Results go back through SendMessage to the Unity object named Main. Lifecycle callbacks
 * are forwarded to SGProxy, and the back key starts the SDK exit flow.
 */
package com.ixderia.kd;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;

import com.reyun.common.ReYunConst;
import com.reyun.sdk.ReYunGame;
import com.soul.sdk.SGProxy;
import com.soul.sdk.plugin.pay.IPayCallBack;
import com.soul.sdk.plugin.pay.PayParams;
import com.soul.sdk.plugin.pay.PayProxy;
import com.soul.sdk.plugin.user.IExitListener;
import com.soul.sdk.plugin.user.IUserListener;
import com.soul.sdk.plugin.user.UserInfos;
import com.soul.sdk.plugin.user.UserProxy;
import com.soul.sdk.utils.SGDebug;
import com.ixderia.reyun.SGReyunSDK;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.util.Map;

import org.json.JSONObject;

public class LySDK extends UnityPlayerActivity {
	/**
	 * Set in onCreate and read by the SDK callbacks and by showExitDialog, so it is null until the
	 * activity has been created.
	 */
	public static LySDK instance = null;
	private boolean ShowERR = false;

	/**
	 * Only writes to the SGDebug log; nothing is shown to the player.
	 */
	public void ShowErrmsg(String msg) {
		SGDebug.d(msg);
	}
	/**
	 * Filled in onCreate and read again on login success to append the channel to the message sent
	 * to Unity.
	 */
	private ApplicationInfo info = null;
	private boolean paylock = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		
		try {
			// The GET_META_DATA flag is what makes metaData populated; without it the channel
			// lookup below would have no bundle to read.
			info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		// The channel reaches Unity before either SDK is initialised.
		SendMessage("SendChannelID", info.metaData.getString("UMENG_CHANNEL"));
		
		ReYunConst.DebugMode = true;
		// Reyun is initialised here, before SGProxy, so the later CreateRole, EnterGame and
		// PaySuccess calls find it set up.
		SGReyunSDK.init(instance);

		// These three options are set before init is called.
		SGProxy.getInstance().setLandscape(true);
		SGProxy.getInstance().setNeedLogin(true);
		SGProxy.getInstance().setServerNotifyDeliverGoods(true);
		SGProxy.getInstance().init(instance, new IUserListener() {
			@Override
			public void onLogout(boolean pIsLogout) {
				ShowErrmsg("登出" + pIsLogout);
			}

			@Override
			public void onLoginSuccess(UserInfos pUserInfos, Map<String, String> pParams) {
				String id = pUserInfos.getUserId();
				String Token = pUserInfos.getToken();
				ShowErrmsg("UserId=" + id);
				// The token is masked only in the log. The Unity message below carries it in full.
				ShowErrmsg("token=" + (Token != null ? "***" : "null"));
				// Fields are joined with colons, so user id 42, token abc and channel c1 give
				// "42:abc:c1".
				SendMessage("OnLoginSuccess", id+":"+Token+":"+info.metaData.getString("UMENG_CHANNEL"));
			}

			@Override
			public void onLoginFail(int pErrorCode, String pErrorMsg, Map<String, String> pParams) {
				ShowErrmsg("登录失败" + pErrorMsg);
				// A failed login immediately starts a new one through Login, with no limit on
				// attempts.
				Login();
			}
		});
	}

	/**
	 * func names the method on the Unity object Main that receives param.
	 */
	public void SendMessage(String func, String param) {
		UnityPlayer.UnitySendMessage("Main", func, param);
	}
	
	public void Login() {
		ShowErrmsg("````````````````````````Login");
        // The SDK login is posted to the UI thread because calls from Unity may arrive on another
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UserProxy.getInstance().login(instance);
            }
        });
	}
	
	public void LoginOut() {
		ShowErrmsg("````````````````````````LoginOut");
		runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UserProxy.getInstance().login(instance);
            }
        });
	}

	public void Pay(String payInfo){
		try {
			ShowErrmsg("Pay");
			// Expects JSON string fields productId and, optionally, productName and price (fen).
			// Bad JSON or a missing productId is swallowed, and nothing is paid.
			JSONObject json = new JSONObject(payInfo);
			// Declared final so the Runnable below can capture it.
			final PayParams payParams = new PayParams();
			payParams.setProductId(json.getString("productId"));
			payParams.setProductName(json.optString("productName"));
			payParams.setPrice(json.optString("price"));
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					PayProxy.getInstance().pay(instance, payParams, new IPayCallBack() {
						@Override
						public void onSuccess(int pCode, String pMsg, PayParams pPayParams) {
							// Unity receives only the SDK order id on success.
							SendMessage("OnPaySuccess", pPayParams.getSdkOrderId());
						}

						@Override
						public void onFail(int pCode, String pMsg, PayParams pPayParams) {
							// Code and message are joined with a colon, so code 2 with message
							// "cancel" sends "2:cancel".
							SendMessage("OnPayFail", pCode + ":" + pMsg);
						}
					});
				}
			});
		} catch (Exception e) {
		}
	}
	
	public void CreateRole(String params){
		try {
			ShowErrmsg("CreateRole");
			JSONObject json = new JSONObject(params);
			ShowErrmsg("CreateRole.."+json.getString("accountId")+".."+json.getString("serverId")+".."+json.getString("roleName"));
			// Gender is fixed to O and age to "-1". Missing JSON keys throw at the log line above,
			// so nothing is recorded.
			SGReyunSDK.setRegister(json.getString("accountId"), "registered", ReYunGame.Gender.O, "-1", json.getString("serverId"), json.getString("roleName"));
		} catch (Exception e) {
		}
	}
	
	public void EnterGame(String params) {
		try {
			ShowErrmsg("EnterGame");
			JSONObject json = new JSONObject(params);
			ShowErrmsg("EnterGame.."+json.getString("accountId")+".."+json.getString("serverId")+".."+json.getString("roleName")+"..."+json.getString("level"));
			// level must be a numeric string. A failed parseInt is caught silently and the login
			// is not recorded.
			SGReyunSDK.setLogin(json.getString("accountId"), Integer.parseInt(json.getString("level")), json.getString("serverId"), json.getString("roleName"), ReYunGame.Gender.O, "-1");
		} catch (Exception e) {
		}
	}
	
	public void PaySuccess(String params) {
		try {
			ShowErrmsg("PaySuccess");
			JSONObject json = new JSONObject(params);
			// Amounts are parsed as floats. The payment type and currency are fixed, the item
			// count is always 1, and any parse failure skips the record.
			SGReyunSDK.setPayment(json.getString("transactionId"), "ixderia", "CNY", 
					Float.parseFloat(json.getString("currencyAmount")), Float.parseFloat(json.getString("virtualCoinAmount")), json.getString("iapName"), 1, Integer.parseInt(json.getString("level")));
		} catch (Exception e) {
		}
	}

	public void ExitGame() {
		// finish only requests the close, while killProcess ends the process right away. The usual
		// teardown, including onDestroy and SGReyunSDK.exitSdk, may therefore not get to run.
		instance.finish();
		android.os.Process.killProcess(android.os.Process.myPid());
	}
	
	@Override
    protected void onStart() {
		super.onStart();
        // Each lifecycle override calls super first and then forwards the same event to SGProxy.
        SGProxy.getInstance().onStart();
    }

    @Override
    protected void onRestart() {
    	super.onRestart();
        SGProxy.getInstance().onRestart();
    }

    @Override
    protected void onStop() {
    	super.onStop();
        SGProxy.getInstance().onStop();
    }

    @Override
    protected void onResume() {
    	super.onResume();
        SGProxy.getInstance().onResume();
    }

    @Override
    protected void onPause() {
    	super.onPause();
        SGProxy.getInstance().onPause();
    }

    @Override
    protected void onDestroy() {
    	super.onDestroy();
        SGProxy.getInstance().onDestroy();
        // The Reyun sessions are closed after SGProxy has handled the destroy.
        SGReyunSDK.exitSdk();
    }
    
	@Override
    protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
        SGProxy.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
        SGProxy.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
    	super.onBackPressed();
        SGProxy.getInstance().onBackPressed();	
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The switch reads the key code from the event rather than the keyCode argument. The back
        // key still reaches super after the exit flow has started.
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_BACK:
                exit(instance);
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 按返回键时调用，走SDK退出流程；确认退出则结束Activity，否则通知unity
     * @param pActivity
     * @return
     */
    public boolean exit(Activity pActivity) {
        SGDebug.print_d("SoulSdk->exit");
        pActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The exit flow runs on the UI thread, and its result arrives in onExit.
                UserProxy.getInstance().exit(pActivity, null, new IExitListener() {
                    @Override
                    public void onExit(Map<String, String> pParams) {
                        SGDebug.print_d("退出回调到游戏端");

                        // Only an isExit value equal to "true", in any letter case, closes the
                        // activity. A null map or any other value tells Unity through an Exit
                        // message instead.
                        if(pParams != null) {
                            if ("true".equalsIgnoreCase(pParams.get("isExit"))) {
                                pActivity.finish();
                            } else {
                                ShowErrmsg("点击返回,发送消息至unity");
                                SendMessage("Exit", "");
                            }
                        } else {
                            ShowErrmsg("点击返回,发送消息至unity");
                            SendMessage("Exit", "");
                        }
                    }
                });
            }
        });
        // Returns true at once, before the SDK has answered.
        return true;
    }
    
    /**
     * Builds the confirm dialog from the static instance, so it needs onCreate to have run. The
     * positive button finishes the activity.
     */
    private static void showExitDialog() {
		PackageManager pm = instance.getPackageManager();
		String appName = instance.getApplicationInfo().loadLabel(pm).toString();
		AlertDialog.Builder builder = new AlertDialog.Builder(instance);
		if (appName != null) {
			builder.setTitle(appName);
		}
		builder.setMessage("确定退出游戏？");
		builder.setIcon(android.R.drawable.ic_dialog_info);
		builder.setPositiveButton("确定",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						instance.finish();
					}
				});
		// A null listener on the negative button just dismisses the dialog.
		builder.setNegativeButton("取消", null).show();
	}
}
