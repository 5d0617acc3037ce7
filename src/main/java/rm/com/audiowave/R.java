package rm.com.audiowave;

public final class R {

  public static final class attr {

    public static final int animateExpansion=0x7f040038;

    public static final int chunkHeight=0x7f0400e8;

    public static final int chunkRadius=0x7f0400e9;

    public static final int chunkSpacing=0x7f0400ea;

    public static final int chunkWidth=0x7f0400eb;

    public static final int minChunkHeight=0x7f0403a3;

    public static final int progress=0x7f04041a;

    public static final int touchable=0x7f040592;

    public static final int waveColor=0x7f0405dd;

  }
  public static final class styleable {

    public static final int[] AudioWaveView= {0x7f040038, 0x7f0400e8, 0x7f0400e9, 0x7f0400ea, 0x7f0400eb, 0x7f0403a3, 0x7f04041a, 0x7f040592, 0x7f0405dd};

    public static final int AudioWaveView_animateExpansion=0;

    public static final int AudioWaveView_chunkHeight=1;

    public static final int AudioWaveView_chunkRadius=2;

    public static final int AudioWaveView_chunkSpacing=3;

    public static final int AudioWaveView_chunkWidth=4;

    public static final int AudioWaveView_minChunkHeight=5;

    public static final int AudioWaveView_progress=6;

    public static final int AudioWaveView_touchable=7;

    public static final int AudioWaveView_waveColor=8;

  }
}
