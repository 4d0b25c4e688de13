/*
 * One observer class serves four unrelated uses, chosen by which constructor ran. Kind 0 forwards
 * each change to onLoadFinished, and kind 1 looks up whether an id is selected in its owner's
 * list. Kind 2 reports how a range's start and end compare, and kind 3 commits and updates a
 * selection. Methods cast owner and target to their own kind's types without checking kind.
 */
package app.loader;

import E.b_2;

import N.I_2;

import N2.a_2;

import O2.e_2;

import S0.v_2;
import S0.y_2;

import W.s_2;

import Y.A_2;
import Y.j_2;
import Y.m0_2;

import androidx.lifecycle.Observer;

import app.mapping.M_2;

import java.util.ArrayList;

public final class LoaderObserver implements Observer {
    // Tells which constructor created this instance (0 to 3) and so which fields it uses.
    public final int kind;
    public final Object owner;
    /**
     * Kind 0 sets it once data arrives, kind 2 uses it as the start-handle flag, and kind 3 starts
     * true and uses it to gate commit.
     */
    public boolean delivered;
    public Object target;

    public LoaderObserver(t.x_2 state, s_2 owner) {
        this.kind = 1;
        this.target = state;
        this.owner = owner;
    }

    public LoaderObserver(e_2 loader, a_2 callbacks) {
        this.kind = 0;
        this.delivered = false;
        this.target = loader;
        this.owner = callbacks;
    }

    public LoaderObserver(boolean startHandle, A_2 handle, Y.x_2 range) {
        this.kind = 2;
        this.delivered = startHandle;
        this.target = handle;
        this.owner = range;
    }

    public LoaderObserver(m0_2 keyBackController) {
        this.kind = 3;
        this.owner = keyBackController;
        this.delivered = true;
    }

    public boolean isSelected(long id) {
        ArrayList list = (ArrayList) ((s_2) this.owner).b;
        int size = list.size();
        int index = 0;
        Object item;
        while (true) {
            // Returns false when the list is empty or nothing matches, otherwise the h flag of the
            // first element for which v_2.e matches the id.
            if (index >= size) {
                item = null;
                break;
            }
            item = list.get(index);
            if (v_2.e(((y_2) item).a, id)) {
                break;
            }
            index++;
        }
        y_2 change = (y_2) item;
        if (change != null) {
            return change.h;
        }
        return false;
    }

    public j_2 getCrossingState() {
        Y.x_2 range = (Y.x_2) this.owner;
        int start = range.b;
        int end = range.c;
        // For example, start 2 and end 5 give NOT_CROSSED, 5 and 2 give CROSSED, and 4 and 4 give
        // COLLAPSED.
        if (start < end) {
            return j_2.NOT_CROSSED;
        }
        if (start > end) {
            return j_2.CROSSED;
        }
        return j_2.COLLAPSED;
    }

    public void commit() {
        if (this.delivered) {
            m0_2.b((m0_2) this.owner, (M_2) this.target);
        }
    }

    public long updateSelection(p1.x_2 request, long offset, boolean flag, b_2 condition) {
        long result = m0_2.c(
                (m0_2) this.owner,
                request,
                offset,
                flag,
                false,
                condition,
                false,
                null);
        // A false M_2.a check clears delivered, so later commit calls do nothing.
        if (!M_2.a(result, (M_2) this.target)) {
            this.delivered = false;
        }
        // The mode becomes Cursor when M_2.c reports true for the result, otherwise Selection.
        I_2 mode = M_2.c(result) ? I_2.Cursor : I_2.Selection;
        ((m0_2) this.owner).q(mode);
        return result;
    }

    @Override
    public void onChanged(Object value) {
        // Set before the callback, so that LoaderViewModel.onCleared later calls onLoaderReset for
        // this observer.
        this.delivered = true;
        ((a_2) this.owner).onLoadFinished((e_2) this.target, value);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return ((a_2) this.owner).toString();
            case 2:
                return "SingleSelectionLayout(isStartHandle=" + this.delivered + ", crossed=" + this.getCrossingState() + ", info=\n\t" + ((Y.x_2) this.owner) + ")";
            default:
                return super.toString();
        }
    }
}
