/*
 * Game start screen fragment that, once its view exists, attaches click listeners to the start,
 * retry and back buttons of its binding. Each listener gets a small integer and this fragment.
 */
package ph.ixrabex.shakeysap.ui;

import android.os.Bundle;
import android.view.View;

import clicks.BackClickAction;
import clicks.StartClickAction;

import core.BindingFragment;

import app.databinding.FragmentGameInitBinding;

import handlers.RetryClickAction;

import kotlin.jvm.internal.Intrinsics;

import app.gameui.GameInitBindingInflater;

import androidx.viewbinding.ViewBinding;

public final class InitGameFragment extends BindingFragment {

  public static final int DEFAULT_CODE = 0;

  public InitGameFragment() {
    super(GameInitBindingInflater.INSTANCE);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    // The binding field is re-read and null-checked before each cast, so a null binding throws
    // NullPointerException here rather than failing at the cast.
    ViewBinding startBinding = this.binding;
    Intrinsics.checkNotNull(startBinding);
    ((FragmentGameInitBinding) startBinding).startButton
        .setOnClickListener(new StartClickAction(1, this));

    ViewBinding retryBinding = this.binding;
    Intrinsics.checkNotNull(retryBinding);
    ((FragmentGameInitBinding) retryBinding).retryButton
        .setOnClickListener(new RetryClickAction(3, this));

    ViewBinding backBinding = this.binding;
    Intrinsics.checkNotNull(backBinding);
    ((FragmentGameInitBinding) backBinding).backButton
        .setOnClickListener(new BackClickAction(2, this));
  }

}
