// Stand-in for androidx.databinding's generated DataBinderMapperImpl (the runtime library is not served): merges the app's mappers.
package androidx.databinding;

/**
 * The app-wide mapper: the app module's mapper plus, through collectDependencies, every module
 * mapper it lists. The app mapper is created by name so that this file compiles even while
 * com.app.aydo.DataBinderMapperImpl is left out of the build; a missing class fails loudly here.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    static final String APP_MAPPER = "com.app.aydo.DataBinderMapperImpl";

    public DataBinderMapperImpl() {
        DataBinderMapper appMapper;
        try {
            appMapper = (DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create the app's data binding mapper " + APP_MAPPER, e);
        }
        addMapper(appMapper);
    }
}
