package app.network;

import com.akdev.radnetvpn.data.models.AdIds;
import com.akdev.radnetvpn.data.models.Server;
import com.akdev.radnetvpn.data.models.Setting;

import java.util.List;

import uf.c_2;
import uf.p0_2;

import xd.d_2;

import xf.e_2;
import xf.f_2;
import xf.k_2;
import xf.o_2;
import xf.t_2;

/**
 * Paths are relative to the service base URL. Calls with a continuation parameter deliver their
 * result through it. getAdIds and the logging calls return a call object.
 */
public interface ServerApi {

    /**
     * The Cache-Control: no-cache line asks for a fresh response on every call. getConfig and
     * getAdIds don't send it.
     */
    @f_2(value = "list")
    @k_2("Cache-Control: no-cache")
    Object getServers(
            @t_2(value = "p") String p,
            @t_2(value = "v") int v,
            d_2<? super p0_2<List<Server>>> continuation);

    @f_2(value = "best")
    @k_2("Cache-Control: no-cache")
    Object getBestServer(
            @t_2(value = "p") String p,
            @t_2(value = "v") int v,
            @t_2(value = "s") int s,
            d_2<? super p0_2<Integer>> continuation);

    @f_2(value = "get-ad-ids")
    c_2<AdIds> getAdIds();

    @f_2("get")
    Object getConfig(
            @t_2(value = "id") int id,
            d_2<? super p0_2<String>> continuation);

    @f_2("request-ip")
    @k_2("Cache-Control: no-cache")
    Object requestIp(d_2<? super p0_2<Setting>> continuation);

    /**
     * The quoted names are the names sent to the server. Renaming the Java parameters doesn't
     * change them.
     */
    @o_2(value = "log-connect")
    @k_2("Cache-Control: no-cache")
    @e_2
    c_2<Void> logConnect(
            @xf.c_2(value = "server_id") int server_id,
            @xf.c_2(value = "device_id") String device_id,
            @xf.c_2(value = "ip") String ip,
            @xf.c_2(value = "is_auto") boolean is_auto
    );

    @o_2(value = "log-disconnect")
    @k_2("Cache-Control: no-cache")
    @e_2
    c_2<Void> logDisconnect(@xf.c_2(value = "server_id") int server_id, @xf.c_2(value = "device_id") String id);
}
