/*
 * Captures the arguments for StateLambda.screenContent and replays them when called with a
 * composer, so that screen content can be recomposed through a Function2. The fields are set once
 * in the constructor and passed unchanged, in declaration order, on each invoke.
 */
package app.flow;

import composeruntime.Composer;
import composeruntime.ComposerUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import session.SessionManager;

import app.chart.ranges.SyncCoordinator;

import composelambda.ComposableLambda;

import animation.AnimationState;

import uimodifier.Modifier2;

public final class ScreenContentLambda implements Function2 {
   public final SessionManager source;
   public final SyncCoordinator provider;
   public final Modifier2 modifier;
   public final CashflowLambdaContent callbacks;
   public final ZoomState handlers;
   public final AnimationState theme;
   public final boolean enabled;
   public final ComposableLambda content;

   public ScreenContentLambda(SessionManager source, SyncCoordinator provider, Modifier2 modifier, CashflowLambdaContent callbacks, ZoomState handlers, AnimationState theme, boolean enabled, ComposableLambda content, int changed) {
      this.source = source;
      this.provider = provider;
      this.modifier = modifier;
      this.callbacks = callbacks;
      this.handlers = handlers;
      this.theme = theme;
      this.enabled = enabled;
      this.content = content;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // The forwarded flags are always encodeChangedFlags(1), whatever changedArg holds and
      // whatever changed value the constructor was given.
      StateLambda.screenContent(
         this.source, this.provider, this.modifier, this.callbacks, this.handlers, this.theme, this.enabled, this.content, composer, ComposerUtils.encodeChangedFlags(1)
      );
      return Unit.INSTANCE;
   }
}
