// Plain stand-in for Mob SMSSDK (cn.smssdk): lets the app's code run.
package cn.smssdk;

public class EventHandler {
    public void afterEvent(int event, int result, Object data) {
    }
}
