/*
 * Scheduled job, identified as "2", that reports the locally stored MISC_CONFIG and PLUGIN_CONFIG
 * versions to the push service. run reads both versions from ConfigStore and serializes them as
 * two 32-bit fields with ThriftProtocol over an in-memory stream. It then attaches the bytes as
 * the binaryExtra of a DailyCheckClientConfig PushRequest with id "-1" and sends it as a
 * Notification through ByteUploadRequest.
 */
package app.push;

import android.content.Context;

import com.xiaomi.push.cz_2;
import com.xiaomi.push.dc_2;
import com.xiaomi.push.df_2;
import com.xiaomi.push.ej_2;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.BitSet;

import app.config.ConfigStore;
import app.config.util.ConfigVersions;
import app.log.PushLogger;
import app.message.ConfigFields;
import app.message.JobScheduler;
import app.di3.PushRequest;
import app.message.StreamTransport;
import app.message.ThriftProtocol;
import app.protocol.Protocol;

public class DailyConfigCheckTask extends JobScheduler.Job {
    public Context context;

    public DailyConfigCheckTask(Context context) {
        this.context = context;
    }

    @Override
    public String getJobId() {
        return "2";
    }

    @Override
    public void run() {
        ConfigStore configStore = ConfigStore.getInstance(this.context);
        BitSet configVector = new BitSet(2);
        int miscConfigVer = ConfigVersions.getVersion(configStore, dc_2.MISC_CONFIG);
        configVector.set(0, true);
        int pluginConfigVer = ConfigVersions.getVersion(configStore, dc_2.PLUGIN_CONFIG);
        configVector.set(1, true);

        PushRequest request = new PushRequest();
        request.id = "-1";
        request.requireAck = false;
        // Marks requireAck as explicitly set, so the false value counts as present.
        request.setRequireAckIsSet(true);
        request.type = df_2.DailyCheckClientConfig.a_6;
        byte[] bytes = null;
        // Serialize both config versions as the request's binary payload
        try {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            StreamTransport transport = new StreamTransport(buf);
            Protocol protocol = new ThriftProtocol(transport, false, true);
            buf.reset();
            ConfigFields.MISC_CONFIG_FIELD.getClass();
            // Field order matters: MISC_CONFIG goes first and PLUGIN_CONFIG second, each header
            // followed by its int value, and writeFieldStop closes the field list.
            protocol.writeFieldBegin(ConfigFields.MISC_CONFIG_FIELD);
            protocol.writeI32(miscConfigVer);
            protocol.writeFieldBegin(ConfigFields.PLUGIN_CONFIG_FIELD);
            protocol.writeI32(pluginConfigVer);
            protocol.writeFieldStop();
            bytes = buf.toByteArray();
        }catch(ej_2 exception) {
            PushLogger.error("convertThriftObjectToBytes catch TException.",exception);
            bytes = null;
        }
        request.binaryExtra = ByteBuffer.wrap(bytes);

        ByteUploadRequest.getInstance(this.context).send(request, cz_2.Notification, null);
    }
}
