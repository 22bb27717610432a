/*
 * Declares a single no-argument callback, onExit, for implementers to supply.
 */
package com.zenlanor.cma.clauncher.exitdialog;

public interface ExitDialogListener {

    void onExit();
}
