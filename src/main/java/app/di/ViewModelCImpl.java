package app.di;

import java.util.Collections;
import java.util.Map;

/**
 * Holds the 52 providers that ViewModelComponentBuilderImpl.build assigns and exposes them as a
 * map keyed by name. Field declaration order does not matter. The number in each field name is
 * what ties it to its map key in getHiltViewModelMap.
 */
public final class ViewModelCImpl extends ViewModelComponentBase {
   public SwitchingProvider viewModelProvider26;
   public SwitchingProvider viewModelProvider27;
   public SwitchingProvider viewModelProvider28;
   public SwitchingProvider viewModelProvider29;
   public SwitchingProvider viewModelProvider30;
   public SwitchingProvider viewModelProvider31;
   public SwitchingProvider viewModelProvider32;
   public SwitchingProvider viewModelProvider33;
   public SwitchingProvider viewModelProvider34;
   public SwitchingProvider viewModelProvider35;
   public SwitchingProvider viewModelProvider36;
   public SwitchingProvider viewModelProvider37;
   public SwitchingProvider viewModelProvider38;
   public SwitchingProvider viewModelProvider39;
   public SwitchingProvider viewModelProvider40;
   public SwitchingProvider viewModelProvider41;
   public SwitchingProvider viewModelProvider42;
   public SwitchingProvider viewModelProvider43;
   public SwitchingProvider viewModelProvider44;
   public SwitchingProvider viewModelProvider45;
   public SwitchingProvider viewModelProvider46;
   public SwitchingProvider viewModelProvider47;
   public SwitchingProvider viewModelProvider48;
   public SwitchingProvider viewModelProvider49;
   public SwitchingProvider viewModelProvider50;
   public SwitchingProvider viewModelProvider51;
   public SwitchingProvider viewModelProvider0;
   public SwitchingProvider viewModelProvider1;
   public SwitchingProvider viewModelProvider2;
   public SwitchingProvider viewModelProvider3;
   public SwitchingProvider viewModelProvider4;
   public SwitchingProvider viewModelProvider5;
   public SwitchingProvider viewModelProvider6;
   public SwitchingProvider viewModelProvider7;
   public SwitchingProvider viewModelProvider8;
   public SwitchingProvider viewModelProvider9;
   public SwitchingProvider viewModelProvider10;
   public SwitchingProvider viewModelProvider11;
   public SwitchingProvider viewModelProvider12;
   public SwitchingProvider viewModelProvider13;
   public SwitchingProvider viewModelProvider14;
   public SwitchingProvider viewModelProvider15;
   public SwitchingProvider viewModelProvider16;
   public SwitchingProvider viewModelProvider17;
   public SwitchingProvider viewModelProvider18;
   public SwitchingProvider viewModelProvider19;
   public SwitchingProvider viewModelProvider20;
   public SwitchingProvider viewModelProvider21;
   public SwitchingProvider viewModelProvider22;
   public SwitchingProvider viewModelProvider23;
   public SwitchingProvider viewModelProvider24;
   public SwitchingProvider viewModelProvider25;

   /**
    * No assisted factories are registered here, so this always returns the empty map.
    */
   @Override
   public final Map getHiltViewModelAssistedMap() {
      return Collections.EMPTY_MAP;
   }

   /**
    * Builds a new map on every call, and nothing is cached between calls.
    */
   @Override
   public final Map getHiltViewModelMap() {
      // Keys are the view model class names the providers are looked up by
      N3.t_2 builder = new N3.t_2(52);
      // Every key must be unique. A repeated key replaces the earlier provider, and that view
      // model can no longer be looked up.
      SwitchingProvider spA0 = this.viewModelProvider0; builder.a.put("R5.k", spA0);
      SwitchingProvider spA1 = this.viewModelProvider1; builder.a.put("e5.d", spA1);
      SwitchingProvider spA2 = this.viewModelProvider2; builder.a.put("f5.g", spA2);
      SwitchingProvider spA3 = this.viewModelProvider3; builder.a.put("h5.f", spA3);
      SwitchingProvider spA4 = this.viewModelProvider4; builder.a.put("i5.i", spA4);
      SwitchingProvider spA5 = this.viewModelProvider5; builder.a.put("j5.l", spA5);
      SwitchingProvider spA6 = this.viewModelProvider6; builder.a.put("j5.q", spA6);
      SwitchingProvider spA7 = this.viewModelProvider7; builder.a.put("k5.m", spA7);
      SwitchingProvider spA8 = this.viewModelProvider8; builder.a.put("l5.h", spA8);
      SwitchingProvider spA9 = this.viewModelProvider9; builder.a.put("m5.j", spA9);
      SwitchingProvider spA10 = this.viewModelProvider10; builder.a.put("o5.j", spA10);
      SwitchingProvider spA11 = this.viewModelProvider11; builder.a.put("p5.c0", spA11);
      SwitchingProvider spA12 = this.viewModelProvider12; builder.a.put("q5.o", spA12);
      SwitchingProvider spA13 = this.viewModelProvider13; builder.a.put("r5.A", spA13);
      SwitchingProvider spA14 = this.viewModelProvider14; builder.a.put("s5.k", spA14);
      SwitchingProvider spA15 = this.viewModelProvider15; builder.a.put("N5.C", spA15);
      SwitchingProvider spA16 = this.viewModelProvider16; builder.a.put("t5.p", spA16);
      SwitchingProvider spA17 = this.viewModelProvider17; builder.a.put("v5.k", spA17);
      SwitchingProvider spA18 = this.viewModelProvider18; builder.a.put("w5.o", spA18);
      SwitchingProvider spA19 = this.viewModelProvider19; builder.a.put("x5.v", spA19);
      SwitchingProvider spA20 = this.viewModelProvider20; builder.a.put("T5.h", spA20);
      SwitchingProvider spA21 = this.viewModelProvider21; builder.a.put("z5.U", spA21);
      SwitchingProvider spA22 = this.viewModelProvider22; builder.a.put("A5.k", spA22);
      SwitchingProvider spA23 = this.viewModelProvider23; builder.a.put("d5.y", spA23);
      SwitchingProvider spA24 = this.viewModelProvider24; builder.a.put("B5.V", spA24);
      SwitchingProvider spA25 = this.viewModelProvider25; builder.a.put("y5.m", spA25);
      SwitchingProvider spA26 = this.viewModelProvider26; builder.a.put("C5.e", spA26);
      SwitchingProvider spA27 = this.viewModelProvider27; builder.a.put("D5.f", spA27);
      SwitchingProvider spA28 = this.viewModelProvider28; builder.a.put("E5.T", spA28);
      SwitchingProvider spA29 = this.viewModelProvider29; builder.a.put("F5.h", spA29);
      SwitchingProvider spA30 = this.viewModelProvider30; builder.a.put("G5.k", spA30);
      SwitchingProvider spA31 = this.viewModelProvider31; builder.a.put("H5.o", spA31);
      SwitchingProvider spA32 = this.viewModelProvider32; builder.a.put("g5.k", spA32);
      SwitchingProvider spA33 = this.viewModelProvider33; builder.a.put("I5.s", spA33);
      SwitchingProvider spA34 = this.viewModelProvider34; builder.a.put("J5.k", spA34);
      SwitchingProvider spA35 = this.viewModelProvider35; builder.a.put("K5.x", spA35);
      SwitchingProvider spA36 = this.viewModelProvider36; builder.a.put("L5.h", spA36);
      SwitchingProvider spA37 = this.viewModelProvider37; builder.a.put("M5.S", spA37);
      SwitchingProvider spA38 = this.viewModelProvider38; builder.a.put("n5.q0", spA38);
      SwitchingProvider spA39 = this.viewModelProvider39; builder.a.put("O5.s", spA39);
      SwitchingProvider spA40 = this.viewModelProvider40; builder.a.put("P5.l", spA40);
      SwitchingProvider spA41 = this.viewModelProvider41; builder.a.put("Q5.u", spA41);
      SwitchingProvider spA42 = this.viewModelProvider42; builder.a.put("S5.t", spA42);
      // This key shares its prefix with r5.A but is a separate entry with its own provider.
      SwitchingProvider spA43 = this.viewModelProvider43; builder.a.put("r5.S", spA43);
      SwitchingProvider spA44 = this.viewModelProvider44; builder.a.put("u5.k", spA44);
      SwitchingProvider spA45 = this.viewModelProvider45; builder.a.put("U5.d", spA45);
      SwitchingProvider spA46 = this.viewModelProvider46; builder.a.put("V5.c", spA46);
      SwitchingProvider spA47 = this.viewModelProvider47; builder.a.put("W5.n", spA47);
      SwitchingProvider spA48 = this.viewModelProvider48; builder.a.put("Y5.w", spA48);
      SwitchingProvider spA49 = this.viewModelProvider49; builder.a.put("Z5.C", spA49);
      SwitchingProvider spA50 = this.viewModelProvider50; builder.a.put("b6.j", spA50);
      SwitchingProvider spA51 = this.viewModelProvider51; builder.a.put("d6.u", spA51);
      // With 52 entries the empty branch is never taken. The read-only wrapper stops callers from
      // adding or replacing providers.
      return new f6.b_2(builder.a.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(builder.a));
   }
}
