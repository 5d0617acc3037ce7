// PLACEHOLDER for issue 6 (the first commit's PlayerService)'s class (issue 5 compiles against it; the lead keeps the owner's version).
package garvidor.companyapp.training.Service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PlayerService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
