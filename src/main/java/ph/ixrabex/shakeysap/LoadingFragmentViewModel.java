package ph.ixrabex.shakeysap;

import actions.ScreenAction;

import androidx.lifecycle.CloseableCoroutineScope;
import androidx.lifecycle.ViewModel;

import b4.a_2;

import core.InitialState;
import app.coroutines.ObtainActionCoroutine;
import core.StateManager;

import java.util.HashMap;

import kotlinx.coroutines.flow.q_2;
import kotlinx.coroutines.internal.k_2;
import kotlinx.coroutines.scheduling.c_2;

import o9.b1_2;
import o9.j0_2;
import o9.n1_2;
import o9.z_2;

import y8.f;

public final class LoadingFragmentViewModel extends ViewModel {

  public final StateManager stateManager;

  public final q_2 mutableState;

  public final q_2 state;

  public LoadingFragmentViewModel(StateManager stateManager) {
    super();
    this.stateManager = stateManager;
    this.mutableState = a_2.h(InitialState.INSTANCE);
    this.state = this.mutableState;
  }

  public final void handleScreenAction(ScreenAction screenAction) {
    // Reuse the scope stored under the job key, creating it on first use.
    HashMap tags = this.a;
    Object storedScope;
    // Without a tag map, no stored scope exists, so a new one is created below.
    if (tags == null) {
      storedScope = null;
    } else {
      // The tag map is shared, so it is read under its own lock.
      synchronized (tags) {
        storedScope = this.a.get("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
      }
    }
    z_2 scope = (z_2) storedScope;
    // The first call creates a scope from a fresh job plus k_2.a.J() and stores it under the job
    // key; later calls reuse it.
    if (scope == null) {
      b1_2 job = new n1_2(null);
      c_2 scheduler = j0_2.a;
      f context = job.plus(k_2.a.J());
      scope = (z_2) d(new CloseableCoroutineScope(context), "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
    }
    // Each screen action starts one ObtainActionCoroutine in the ViewModel's scope.
    a0.a_2.v(scope, null, new ObtainActionCoroutine(this, screenAction, null), 3);
  }
}
