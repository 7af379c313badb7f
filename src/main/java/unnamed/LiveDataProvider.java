package unnamed;

public interface LiveDataProvider {
    androidx.lifecycle.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww getLiveData();
}
