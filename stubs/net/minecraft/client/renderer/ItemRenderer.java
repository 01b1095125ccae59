// Stand-in for the host: it draws nothing.
package net.minecraft.client.renderer;

public class ItemRenderer {
}
