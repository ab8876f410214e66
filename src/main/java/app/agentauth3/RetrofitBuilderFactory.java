/*
 * Returns a new y_2.b_2 on every call, with a Gson-backed ic0.a_2 added to its d list and a
 * NetworkCallAdapterFactory built with null added to its e list; MsServerApisProvider and
 * ServerApisProvider then call a, c and b on the builder they receive.
 */
package app.agentauth3;

import calladapter.NetworkCallAdapterFactory;

import com.google.gson.Gson;

import cymedex.NetworkModule;

import hc0.y_2;

import java.util.Objects;

public final class RetrofitBuilderFactory implements fa0.a_2 {
  public final NetworkModule module;

  public RetrofitBuilderFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(module);
    y_2.b_2 builder = new y_2.b_2();
    Gson gson = new Gson();
    ic0.a_2 converterFactory = new ic0.a_2(gson);
    builder.d.add(converterFactory);
    NetworkCallAdapterFactory callAdapterFactory = new NetworkCallAdapterFactory(null);
    builder.e.add(callAdapterFactory);
    return builder;
  }
}
