/*
 * Chooses by id between the shared ApnSettingMapper.INSTANCE for id 0 and a new TaskIdentityMapper
 * for any other id.
 */
package pl.solberia.mimetec.app.di;

import apn.ApnSettingMapper;
import app.cmd.mappers.TaskIdentityMapper;

public final class FormProvider implements javax.inject.Provider {
  public final int id;
  public final Object source;

  public FormProvider(int id, Object source) {
    this.id = id;
    this.source = source;
  }

  @Override
  public final Object get() {
    switch (id) {
      case 0:
        // getClass() only checks the module for null
        ((ApnModule) source).getClass();
        // Unlike the other branch, this returns the same static instance to every caller.
        return ApnSettingMapper.INSTANCE;
      default:
        ((androidx.compose.material.CommandMapperModule) source).getClass();
        return new TaskIdentityMapper();
    }
  }
}
