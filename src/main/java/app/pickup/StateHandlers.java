/*
 * Chooses a pickup's next state from its current state and whether the device is at the merchant,
 * by looking the current state up in a static map of handlers and delegating to it. OPEN,
 * COMPLETED and CANCELLED map to handlers that keep the default rule and return the state
 * unchanged, so arrivals never move them; the other four toggle between a present and an absent
 * state.
 */
package app.pickup;

import com.ralrelix.android.Pickup;
import com.ralrelix.internal.orders.InternalPickup;

import java.util.HashMap;

/**
 * Router class maintains and dispatches instances of {@link StateHandler}.
 *
 * Event-handling for each state is delegated to singleton instances of {@link StateHandler}.
 */
public final class StateHandlers extends DefaultStateHandler {
  public static final HashMap<Pickup.State, DefaultStateHandler> handlers = new HashMap<>();

  static {
    handlers.put(Pickup.State.OPEN, new OpenState());
    handlers.put(Pickup.State.ON_THE_WAY, new OnTheWayState());
    handlers.put(Pickup.State.ARRIVED, new ArrivedState());
    handlers.put(Pickup.State.AWAITING, new AwaitingState());
    handlers.put(Pickup.State.ARRIVAL_CONFIRMED, new ArrivalConfirmedState());
    handlers.put(Pickup.State.COMPLETED, new DefaultStateHandler() {} );
    handlers.put(Pickup.State.CANCELLED, new DefaultStateHandler() {} );
  }

  @Override
  public final Pickup.State nextState(InternalPickup order, boolean isAtMerchant) {
    // Example: an ON_THE_WAY pickup with isAtMerchant true goes to OnTheWayState and becomes
    // ARRIVED; an ARRIVAL_CONFIRMED pickup reported away becomes AWAITING.
    return handlers.get(order.getState()).nextState(order, isAtMerchant);
  }

  public static class StateHandler extends DefaultStateHandler { }

  public static final class OpenState extends StateHandler {} // noop: let 'default' rule apply

  public static final class OnTheWayState extends StateHandler {
    @Override
    public final Pickup.State nextState(InternalPickup pickup, boolean arrived) {
      return arrived ? Pickup.State.ARRIVED : Pickup.State.ON_THE_WAY;
    }
  }

  public static final class ArrivedState extends StateHandler {
    @Override
    public final Pickup.State nextState(InternalPickup pickup, boolean arrived) {
      return arrived ? Pickup.State.ARRIVED : Pickup.State.ON_THE_WAY;
    }
  }

  public static final class AwaitingState extends StateHandler {
    @Override
    public final Pickup.State nextState(InternalPickup pickup, boolean arrived) {
      // AWAITING and ARRIVAL_CONFIRMED form their own pair, separate from ON_THE_WAY and ARRIVED.
      return arrived ? Pickup.State.ARRIVAL_CONFIRMED : Pickup.State.AWAITING;
    }
  }

  public static final class ArrivalConfirmedState extends StateHandler {

    @Override
    public final Pickup.State nextState(InternalPickup pickup, boolean arrived) {
      return arrived ? Pickup.State.ARRIVAL_CONFIRMED : Pickup.State.AWAITING;
    }
  }
}
