/*
 * One shared SignalHandler, reachable only through instance since the constructor is private;
 * handle has an empty body, so any signal routed to it is ignored.
 */
package app.signal;

import sun.misc.Signal;
import sun.misc.SignalHandler;

public final class SignalHandlerHolder implements SignalHandler {

  public static final SignalHandlerHolder instance = new SignalHandlerHolder();

  private SignalHandlerHolder() {
  }

  @Override
  public void handle(Signal signal) {
  }

}
