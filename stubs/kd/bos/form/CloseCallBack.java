/*
 * Stand-in for the kd.bos platform's close callback: it keeps the class name of the plug-in that
 * the host routes the close back to, and the action id, so that it serializes.
 */
package kd.bos.form;

import kd.bos.form.plugin.AbstractFormPlugin;

public class CloseCallBack {

    private final String className;
    private final String actionId;

    public CloseCallBack(AbstractFormPlugin plugin, String actionId) {
        this.className = plugin.getClass().getName();
        this.actionId = actionId;
    }
}
