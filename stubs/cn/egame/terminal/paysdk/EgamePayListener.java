package cn.egame.terminal.paysdk;

import java.util.Map;

/**
 * Stand-in for Egame pay's result listener (no registry serves the Egame SDK).
 */
public interface EgamePayListener {

    void payCancel(Map<String, String> params);

    void payFailed(Map<String, String> params, int errorInt);

    void paySuccess(Map<String, String> params);
}
