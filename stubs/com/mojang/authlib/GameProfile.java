/* Stand-in for authlib's GameProfile record, for compiling and testing only; never shipped. */
package com.mojang.authlib;

import java.util.UUID;

public record GameProfile(UUID id, String name) {}
