/* Stand-in for the vivo union SDK's order result, which no registry serves; nothing reads it. */
package com.vivo.unionsdk.open;

public class OrderResultInfo {
}
