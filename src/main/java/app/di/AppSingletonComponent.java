package app.di;

import app.background.IntentBundlePair;
import app.background.WorkController;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import java.util.Collections;
import java.util.Set;

/**
 * Application-wide component that holds one provider field per binding index and hands itself to
 * child component builders.
 */
public final class AppSingletonComponent extends SingletonComponentBase {
    public final ApplicationContextModule applicationContextModule;
    public final f6.c_2 providerC;
    public final f6.c_2 providerD;
    public final f6.c_2 providerE;
    public final f6.c_2 providerF;
    public final f6.c_2 providerG;
    public final f6.c_2 providerH;
    public final f6.c_2 providerI;
    public final f6.c_2 providerJ;
    public final f6.c_2 providerK;
    public final f6.c_2 providerL;
    public final f6.c_2 providerM;
    public final f6.c_2 providerN;
    public final f6.c_2 providerO;
    public final f6.c_2 providerP;
    public final f6.c_2 providerQ;
    public final f6.c_2 providerR;
    public final f6.c_2 providerS;
    public final f6.c_2 providerT;
    public final f6.c_2 providerU;
    public final f6.c_2 providerV;
    public final f6.c_2 providerW;
    public final f6.c_2 providerX;
    public final f6.c_2 providerY;
    public final f6.c_2 providerZ;
    public final f6.c_2 providerAA;
    public final f6.c_2 providerBB;
    public final f6.c_2 providerCC;
    public final f6.c_2 providerDD;
    public final f6.c_2 providerEE;
    public final f6.c_2 providerFF;
    public final f6.c_2 providerGG;
    public final f6.c_2 providerHH;
    public final f6.c_2 providerII;
    public final f6.c_2 providerJJ;
    public final f6.c_2 providerKK;
    public final f6.c_2 providerLL;
    public final f6.c_2 providerMM;
    public final f6.c_2 providerNN;
    public final f6.c_2 providerOO;
    public final f6.c_2 providerPP;
    public final f6.c_2 providerQQ;
    public final f6.c_2 providerRR;
    public final f6.c_2 providerSS;
    public final f6.c_2 providerTT;
    public final f6.c_2 providerUU;
    public final f6.c_2 providerVV;
    public final f6.c_2 providerWW;
    public final f6.c_2 providerXX;
    public final f6.c_2 providerYY;
    public final f6.c_2 providerZZ;
    public final f6.c_2 providerA0;
    public final f6.c_2 providerB0;
    public final f6.c_2 providerC0;
    public final f6.c_2 providerD0;
    public final f6.c_2 providerE0;
    public final f6.c_2 providerF0;
    public final f6.c_2 providerG0;
    public final f6.c_2 providerH0;
    public final f6.c_2 providerI0;
    public final f6.c_2 providerJ0;
    public final f6.c_2 providerK0;
    public final f6.c_2 providerL0;
    public final f6.c_2 providerM0;
    public final f6.c_2 providerN0;
    public final f6.c_2 providerO0;
    public final f6.c_2 providerP0;
    public final f6.c_2 providerQ0;
    public final f6.c_2 providerR0;
    public final f6.c_2 providerS0;
    public final f6.c_2 providerT0;
    public final f6.c_2 providerU0;
    public final f6.c_2 providerV0;
    /**
     * A reference to this, passed to the retained and service builders.
     */
    public final AppSingletonComponent selfComponent = this;

    /**
     * The order of assignments matters: this is handed to each provider factory before
     * construction finishes.
     */
    public AppSingletonComponent(ApplicationContextModule appContextModule) {
        this.applicationContextModule = appContextModule;
        // Each provider is selected by its binding index
        this.providerC = A.i.k(this, 5);
        this.providerD = A.i.k(this, 6);
        this.providerE = A.i.k(this, 4);
        this.providerF = A.i.k(this, 7);
        this.providerG = A.i.k(this, 3);
        this.providerH = A.i.k(this, 2);
        this.providerI = A.i.k(this, 8);
        this.providerJ = A.i.k(this, 1);
        this.providerK = A.i.k(this, 10);
        this.providerL = A.i.k(this, 11);
        this.providerM = A.i.k(this, 9);
        // Indices 0, 12, 13, 15, 17, 22 and 23 use SwitchingProvider wrapped by f6.d_2 instead of
        // A.i.k.
        this.providerN = f6.d_2.a(new SwitchingProvider(this, 0, 0));
        this.providerO = f6.d_2.a(new SwitchingProvider(this, 12, 0));
        this.providerP = A.i.k(this, 14);
        this.providerQ = f6.d_2.a(new SwitchingProvider(this, 13, 0));
        this.providerR = A.i.k(this, 16);
        this.providerS = f6.d_2.a(new SwitchingProvider(this, 15, 0));
        this.providerT = A.i.k(this, 18);
        this.providerU = A.i.k(this, 20);
        this.providerV = A.i.k(this, 19);
        this.providerW = A.i.k(this, 21);
        this.providerX = f6.d_2.a(new SwitchingProvider(this, 17, 0));
        this.providerY = f6.d_2.a(new SwitchingProvider(this, 22, 0));
        this.providerZ = f6.d_2.a(new SwitchingProvider(this, 23, 0));
        // From here the indices run in order, 24 through 71, one per field.
        this.providerAA = A.i.k(this, 24);
        this.providerBB = A.i.k(this, 25);
        this.providerCC = A.i.k(this, 26);
        this.providerDD = A.i.k(this, 27);
        this.providerEE = A.i.k(this, 28);
        this.providerFF = A.i.k(this, 29);
        this.providerGG = A.i.k(this, 30);
        this.providerHH = A.i.k(this, 31);
        this.providerII = A.i.k(this, 32);
        this.providerJJ = A.i.k(this, 33);
        this.providerKK = A.i.k(this, 34);
        this.providerLL = A.i.k(this, 35);
        this.providerMM = A.i.k(this, 36);
        this.providerNN = A.i.k(this, 37);
        this.providerOO = A.i.k(this, 38);
        this.providerPP = A.i.k(this, 39);
        this.providerQQ = A.i.k(this, 40);
        this.providerRR = A.i.k(this, 41);
        this.providerSS = A.i.k(this, 42);
        this.providerTT = A.i.k(this, 43);
        this.providerUU = A.i.k(this, 44);
        this.providerVV = A.i.k(this, 45);
        this.providerWW = A.i.k(this, 46);
        this.providerXX = A.i.k(this, 47);
        this.providerYY = A.i.k(this, 48);
        this.providerZZ = A.i.k(this, 49);
        this.providerA0 = A.i.k(this, 50);
        this.providerB0 = A.i.k(this, 51);
        this.providerC0 = A.i.k(this, 52);
        this.providerD0 = A.i.k(this, 53);
        this.providerE0 = A.i.k(this, 54);
        this.providerF0 = A.i.k(this, 55);
        this.providerG0 = A.i.k(this, 56);
        this.providerH0 = A.i.k(this, 57);
        this.providerI0 = A.i.k(this, 58);
        this.providerJ0 = A.i.k(this, 59);
        this.providerK0 = A.i.k(this, 60);
        this.providerL0 = A.i.k(this, 61);
        this.providerM0 = A.i.k(this, 62);
        this.providerN0 = A.i.k(this, 63);
        this.providerO0 = A.i.k(this, 64);
        this.providerP0 = A.i.k(this, 65);
        this.providerQ0 = A.i.k(this, 66);
        this.providerR0 = A.i.k(this, 67);
        this.providerS0 = A.i.k(this, 68);
        this.providerT0 = A.i.k(this, 69);
        this.providerU0 = A.i.k(this, 70);
        this.providerV0 = A.i.k(this, 71);
    }

    @Override
    public final Set getDisableFragmentGetContextFix() {
        // An empty set leaves the Hilt default for this flag in effect.
        return Collections.EMPTY_SET;
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder bound to this component.
        return new IntentBundlePair(this.selfComponent);
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        AppSingletonComponent applicationComponent = this.selfComponent;
        // The builder's payload is set after construction and must be assigned before the builder
        // is used.
        WorkController i = new WorkController();
        i.payload = applicationComponent;
        return i;
    }
}
