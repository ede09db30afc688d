// Stand-in for a shrunk media library's RTSP user info.
package H0;

public final class a_2 {
    public final String a;
    public final String b;

    public a_2(String username, String password) {
        this.a = username;
        this.b = password;
    }
}
