package ph.ixrabex.shakeysap.ui;

import android.view.View;

import clicks.BackClickAction;
import clicks.StartClickAction;

import core.BindingFragment;

import databinding.InitGameBinding;

import handlers.RetryClickAction;

import kotlin.jvm.internal.Intrinsics;

import app.gameui.GameInitBindingInflater;

import w1.a_2;

public final class InitGameFragment extends BindingFragment {

  public static final int DEFAULT_CODE = 0;

  public InitGameFragment() {
    super(GameInitBindingInflater.INSTANCE);
  }

  @Override
  public final void P(View view) {
    // Each binding read is null-checked, so calling this without an inflated binding throws at
    // once.
    Intrinsics.checkNotNullParameter(view, "view");
    a_2 startBinding = this.binding;
    Intrinsics.checkNotNull(startBinding);
    ((InitGameBinding) startBinding).startButton
        .setOnClickListener(new StartClickAction(1, this));

    a_2 retryBinding = this.binding;
    Intrinsics.checkNotNull(retryBinding);
    ((InitGameBinding) retryBinding).retryButton
        .setOnClickListener(new RetryClickAction(3, this));

    a_2 backBinding = this.binding;
    Intrinsics.checkNotNull(backBinding);
    ((InitGameBinding) backBinding).backButton
        .setOnClickListener(new BackClickAction(2, this));
  }

}
