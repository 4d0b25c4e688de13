// Library code taken out of app/savings/model (not compiled): R8 merged two library OnBackPressedCallbacks into one
// class, navigation-runtime's NavController.onBackPressedCallback (kind 0: disabled at first, pops the back stack) and
// activity-ktx's addCallback callback (kind 1: enabled, runs the lambda it was given). Nothing in the app builds it;
// the app reaches both through NavController and OnBackPressedDispatcher.addCallback.
package app.savings.model;

import app.ui.BackPressAction;

import backevent.v_2;

public final class BackPressCallback extends v_2 {
    // 0: target is a NavHelper, 1: target is a BackPressAction
    public final int kind;
    public final Object target;

    /**
     * Passes false to the superclass; the action form passes true.
     */
    public BackPressCallback(NavHelper navHelper) {
        super(false);
        this.kind = 0;
        this.target = navHelper;
    }

    public BackPressCallback(BackPressAction action) {
        super(true);
        this.kind = 1;
        this.target = action;
    }

    @Override
    public final void handleOnBackPressed() {
        // kind decides how target is cast. Any value other than 0 takes the action path, so kind
        // and target must always be set together.
        switch (this.kind) {
            case 0:
                ((NavHelper) this.target).popBack();
                return;
            default:
                ((BackPressAction) this.target).invoke(this);
                return;
        }
    }
}
