package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import java.util.Map;

/**
 * Stand-in for Egame's pay SDK, which no registry serves. There is no billing here: each pay
 * answers unpaid (payFailed with NO_BILLING) unless a test's own call to answerNextPay set the next
 * answer. The exit dialog is a plain dialog whose buttons call the listener.
 */
public class EgamePay {

    private static final String TAG = "EgamePay";

    /** The error code of an unpaid answer. */
    public static final int NO_BILLING = -1;

    public enum Answer { UNPAID, PAID, CANCELLED }

    private static Answer nextAnswer = Answer.UNPAID;

    /** For tests only: the answer of the next pay; later ones answer unpaid again. */
    public static void answerNextPay(Answer answer) {
        nextAnswer = answer;
    }

    public static void init(Activity activity) {
        Log.i(TAG, "init " + activity);
    }

    public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
        Log.i(TAG, "pay toolsAlias=" + params.get("toolsAlias") + " priority=" + params.get("priority")
                + " toolsPrice=" + params.get("toolsPrice"));
        Answer answer = nextAnswer;
        nextAnswer = Answer.UNPAID;
        if (answer == Answer.PAID) {
            listener.paySuccess(params);
        } else if (answer == Answer.CANCELLED) {
            listener.payCancel(params);
        } else {
            listener.payFailed(params, NO_BILLING);
        }
    }

    public static void exit(Activity activity, final EgameExitListener listener) {
        new AlertDialog.Builder(activity).setTitle("退出游戏")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.exit();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.cancel();
                    }
                })
                .show();
    }

    public static void moreGame(Activity activity) {
        Log.i(TAG, "moreGame opened for " + activity);
    }
}
