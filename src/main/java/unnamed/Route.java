/*
 * Describes one concrete way to reach an address: the address itself, the proxy used and the
 * socket address to connect to. Equality and hash code use all three parts, while toString shows
 * only the socket address.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.Proxy;

public final class Route {

    public final Address getAddress() {
        return this.address;
    }

    public final Proxy getProxy() {
        return this.proxy;
    }

    /**
     * A tunnel is needed only when the address has an SSL socket factory and the proxy is of HTTP
     * type. An address with an SSL factory reached through a SOCKS or direct proxy needs none.
     */
    public final boolean requiresTunnel() {
        return this.address.getSslSocketFactory() != null && this.proxy.type() == Proxy.Type.HTTP;
    }

    public final InetSocketAddress getSocketAddress() {
        return this.socketAddress;
    }

    public boolean equals(Object other) {
        if(other instanceof Route) {
            if(Intrinsics.areEqual(((Route)other).address, this.address) && Intrinsics.areEqual(((Route)other).proxy, this.proxy) && Intrinsics.areEqual(((Route)other).socketAddress, this.socketAddress)) {
                return true;
            }
        }

        return false;
    }

    public int hashCode() {
        // Uses the usual 17/31 mixing over the same three fields that equals compares, so equal
        // routes hash equally.
        byte result = 17;
        int hash = 31 * result + this.address.hashCode();
        hash = 31 * hash + this.proxy.hashCode();
        hash = 31 * hash + this.socketAddress.hashCode();
        return hash;
    }

    public String toString() {
        return "Route{" + this.socketAddress + '}';
    }

    public Route(Address address, Proxy proxy, InetSocketAddress socketAddress) {
        // All three parts are required, and hashCode dereferences each of them without a null
        // check.
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(proxy, "proxy");
        Intrinsics.checkNotNullParameter(socketAddress, "socketAddress");
        this.address = address;
        this.proxy = proxy;
        this.socketAddress = socketAddress;
    }

    public final Address address;
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;
}
