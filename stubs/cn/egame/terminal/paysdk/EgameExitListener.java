package cn.egame.terminal.paysdk;

/**
 * Stand-in for Egame pay's exit dialog listener (no registry serves the Egame SDK).
 */
public interface EgameExitListener {

    void cancel();

    void exit();
}
