/*
 * Makes a window draw edge to edge with transparent status and navigation bars, then sets bar icon
 * contrast through a controller chosen by SDK level. It null-checks its four object arguments,
 * turns off decor fitting and scans the view's children for a tagged list before applying the
 * edge-to-edge flags.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.List;

public final class SystemBarsController extends SystemBarsBase {
    @Override
    public void applyStyle(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        // getClass() throws NullPointerException on a null argument before any window change is
        // made.
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();
        WindowHelpers.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        ViewGroup viewGroup;
        if (view instanceof ViewGroup) {
            viewGroup = (ViewGroup) view;
        } else {
            viewGroup = null;
        }
        if (viewGroup != null) {
            int next;
            // The scan stops at the first child whose tag is a four-element list starting with a
            // ViewTagEntry; a null child throws IndexOutOfBoundsException.
            for (int index = 0; (index < viewGroup.getChildCount() ? 1 : 0) != 0; index = next) {
                next = index + 1;
                View childAt = viewGroup.getChildAt(index);
                if (childAt == null) {
                    throw new IndexOutOfBoundsException();
                }
                Object tag = childAt.getTag();
                if (tag instanceof List) {
                    List list = (List) tag;
                    if (list.size() == 4 && list.get(0) instanceof ViewTagEntry) {
                        for (Object entry : (Iterable) tag) {}
                        break;
                    }
                }
            }
        }
        WindowFlags.applyEdgeToEdge(window);
        int sdk = Build.VERSION.SDK_INT;
        BarsController controller;
        // Controller choice by SDK: 35 and up uses Api35Controller, 30 to 34 uses Api30Controller,
        // older versions use LegacyController; SDK 33 gets Api30Controller.
        if (sdk >= 35) {
            controller = new Api35Controller(window);
        } else if (sdk >= 30) {
            controller = new Api30Controller(window);
        } else {
            controller = new LegacyController(window);
        }
        // Dark bars get light icons and light bars get dark ones.
        controller.setLightStatusBars(!statusBarIsDark);
        controller.setLightNavigationBars(!navigationBarIsDark);
    }
}
