package app.obrabex.di;

import com.app.aydo.AydoApplication;

/**
 * Typed to AydoApplication; this interface declares no members of its own.
 */
public interface AydoApplicationInjector extends o.a.a<AydoApplication> {
}
