/*
 * Picks the OkHttp event listener factory by build type: it returns a new ac0.a_2.a_3 for DEBUG
 * and STAGING builds and null for any other type, and OkHttpClientFactory skips a null listener
 * factory.
 */
package app.agentauth3;

import com.alveza.mhcpanel.base.utils.extensions.BuildType;

import buildinfo.BuildConfigData;

import cymedex.NetworkModule;

import java.util.Objects;

import sa0.l_2;

public final class DebugEventListenerFactory implements fa0.a_2 {
  public final NetworkModule module;

  public final fa0.a_2<BuildConfigData> buildConfigProvider;

  public DebugEventListenerFactory(NetworkModule module, fa0.a_2<BuildConfigData> buildConfigProvider) {
    this.module = module;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public Object get() {
    NetworkModule module = this.module;
    BuildConfigData buildConfigData = buildConfigProvider.get();
    // A null module throws NullPointerException here, after the build config has already been
    // drawn from its provider.
    Objects.requireNonNull(module);
    l_2.g(buildConfigData, "sehatSathiBuildConfig");
    BuildType buildType = buildConfigData.buildType;
    // Event logging is only attached for debug and staging builds
    return buildType == BuildType.DEBUG || buildType == BuildType.STAGING ? new ac0.a_2.a_3(null, 1) : null;
  }
}
