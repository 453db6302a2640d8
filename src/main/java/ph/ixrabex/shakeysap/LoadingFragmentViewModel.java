/*
 * Hilt-injected view model that holds a loading-effect state flow starting at InitialState and
 * turns each screen action into a coroutine in the view model's scope. Each coroutine runs
 * ObtainActionCoroutine, which gets this view model and the action.
 */
package ph.ixrabex.shakeysap;

import actions.ScreenAction;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import app.coroutines.LoadingEffect;

import core.InitialState;
import app.coroutines.ObtainActionCoroutine;
import core.StateManager;

import dagger.hilt.android.lifecycle.HiltViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import javax.inject.Inject;
import kotlin.coroutines.EmptyCoroutineContext;

@HiltViewModel
public final class LoadingFragmentViewModel extends ViewModel {

  public final StateManager stateManager;

  public final MutableStateFlow<LoadingEffect> mutableState;

  public final MutableStateFlow<LoadingEffect> state;

  @Inject
  public LoadingFragmentViewModel(StateManager stateManager) {
    super();
    this.stateManager = stateManager;
    this.mutableState = StateFlowKt.MutableStateFlow(InitialState.INSTANCE);
    // state is the same object as mutableState rather than a read-only view, so holders of state
    // can also write to it.
    this.state = this.mutableState;
  }

  public final void handleScreenAction(ScreenAction screenAction) {
    // Reuse the scope stored under the job key, creating it on first use.
    CoroutineScope scope = ViewModelKt.getViewModelScope(this);
    // Each call starts a separate coroutine right away; actions are not queued behind each other,
    // and all of them are cancelled when the view model is cleared.
    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
        (coroutineScope, continuation) -> new ObtainActionCoroutine(this, screenAction).invoke(continuation));
  }
}
