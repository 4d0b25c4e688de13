/*
 * Ties an owner, an attach callback and restore bookkeeping together, and registers an observer on
 * the owner's lifecycle. attach may run only while that lifecycle is still INITIALIZED, and only
 * once. It invokes onAttach, then adds a LifecycleObserverAdapter wrapping this object, and only
 * then marks itself attached.
 */
package app.ui.restore;

import app.ui.CacheKey;

import callbacks.StateReceiver;

import app.creditscore.LifecycleObserverAdapter;

import records.RecordRepository;

import android.os.Bundle;

import androidx.lifecycle.n_2;
import androidx.lifecycle.v_2;

import java.util.LinkedHashMap;

public final class SavedStateRestarter {
    public boolean attached;
    public boolean autoRestore;
    public final CacheKey componentRepository;
    public final StateReceiver onAttach;
    public final RecordRepository owner;
    public final LinkedHashMap pendingValues;
    public boolean restored;
    public Bundle savedState;

    public SavedStateRestarter(RecordRepository owner, StateReceiver onAttach) {
        this.owner = owner;
        this.onAttach = onAttach;
        this.componentRepository = new CacheKey(17);
        this.pendingValues = new LinkedHashMap();
        // Restoring is on by default; restored and savedState start at false and null.
        this.autoRestore = true;
    }

    public final void attach() {
        // The lifecycle is cast to v_2 to read its current state field c, and any state other than
        // INITIALIZED is rejected.
        if (((v_2) this.owner.getLifecycle()).c != n_2.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        if (this.attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        // attached is set last, so if onAttach or the observer registration throws, a later attach
        // call is not blocked by the duplicate check.
        this.onAttach.invoke();
        this.owner.getLifecycle().a(new LifecycleObserverAdapter(this, 3));
        this.attached = true;
    }
}
