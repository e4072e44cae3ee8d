package unnamed;

import androidx.annotation.NonNull;

import java.util.Map;

public final class ReportUniChkRequest extends BaseAdRequest {

   public ReportUniChkRequest(@NonNull Map<String, Object> value, @NonNull BigoRequestInfo info, @NonNull ParseCallback<String> callback) {
      super(value, info, callback);
   }

   @Override
   @NonNull
   protected final String getReportUrl() {
      String url = "https://api.ads.example/Ad/ReportUniChkApp";
      sg.bigo.ads.common.utils.vV.Nk390();
      return url;
   }
}
