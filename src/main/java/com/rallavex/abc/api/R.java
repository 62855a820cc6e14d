package com.rallavex.abc.api;

public final class R {
  private R() {}
}
