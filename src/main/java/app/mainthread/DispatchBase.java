package app.mainthread;

import o9.e1_2;
import o9.f0_2;

/**
 * Abstract base joining e1_2 and f0_2, with no members of its own.
 */
public abstract class DispatchBase extends e1_2 implements f0_2 {
}
