/*
 * Makes an okhttp3 Cookie storable through Java serialization. The cookie fields are transient, so
 * writeObject writes each cookie attribute by hand. readObject reads them back in the same order
 * and rebuilds a Cookie into clientCookies. getCookies returns that rebuilt cookie when present,
 * otherwise the one passed to the constructor.
 */
package com.fenvonia.extra.http;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

public class OkHttpCookies implements Serializable {

    /**
     * Kept fixed so instances serialized earlier still deserialize.
     */
    private static final long serialVersionUID = 6374381323722046732L;
    private transient final okhttp3.Cookie cookies;
    private transient okhttp3.Cookie clientCookies;

    public OkHttpCookies(okhttp3.Cookie cookies) {
        this.cookies = cookies;
    }

    public okhttp3.Cookie getCookies() {
        okhttp3.Cookie bestCookies = cookies;
        if (clientCookies != null) {
            bestCookies = clientCookies;
        }
        return bestCookies;
    }


    private void writeObject(ObjectOutputStream out) throws IOException {
        // The order of these writes is the stream format; readObject must read the same types in
        // the same order.
        out.writeObject(cookies.name());
        out.writeObject(cookies.value());
        out.writeLong(cookies.expiresAt());
        out.writeObject(cookies.domain());
        out.writeObject(cookies.path());
        out.writeBoolean(cookies.secure());
        out.writeBoolean(cookies.httpOnly());
        out.writeBoolean(cookies.hostOnly());
        out.writeBoolean(cookies.persistent());
    }

    private void readObject(ObjectInputStream in) throws IOException,
            ClassNotFoundException {
        String name = (String) in.readObject();
        String value = (String) in.readObject();
        long expiresAt = in.readLong();
        String domain = (String) in.readObject();
        String path = (String) in.readObject();
        boolean secure = in.readBoolean();
        boolean httpOnly = in.readBoolean();
        boolean hostOnly = in.readBoolean();
        // Read only to keep the stream aligned; the value is not passed to the builder.
        boolean persistent = in.readBoolean();

        okhttp3.Cookie.Builder builder = new Cookie.Builder()
                .name(name)
                .value(value)
                .expiresAt(expiresAt);
        // A host-only cookie is rebuilt with hostOnlyDomain; domain() would also match subdomains.
        if (hostOnly) {
            builder.hostOnlyDomain(domain);
        } else {
            builder.domain(domain);
        }

        builder.path(path);
        if (secure) {
            builder.secure();
        }
        if (httpOnly) {
            builder.httpOnly();
        }
        clientCookies = builder.build();
    }
}
