// Stand-in for Mojang authlib's GameProfile.
package com.mojang.authlib

class GameProfile(val id: java.util.UUID, val name: String)
