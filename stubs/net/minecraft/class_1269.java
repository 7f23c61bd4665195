// Stand-in for Minecraft's ActionResult (class_1269): pass and fail.
package net.minecraft;

public enum class_1269 {
    field_5811, field_5814
}
