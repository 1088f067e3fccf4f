package app.base

class App : BaseApplication()
